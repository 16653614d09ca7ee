package app.home;

/**
 * Mutable holder with one disposable field, shared by reference.
 */
public class DisposableHolder {

    public i.a.m.b disposable;

}
