/*
 * Declares no members, so an instance holds nothing beyond its type and identity.
 */
package app.home;

public class EmptyStub {

}
