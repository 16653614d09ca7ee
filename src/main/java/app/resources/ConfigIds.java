/*
 * Holds int constants, one per named configuration entry. As compile-time constants they are
 * copied into calling code, so a changed value needs those callers recompiled.
 */
package app.resources;

public final class ConfigIds {
  public static final int environment_preference = 2132017153;

  public static final int network_security_config = 2132017157;

  public static final int standalone_badge = 2132017158;

  public static final int standalone_badge_gravity_bottom_end = 2132017159;

  public static final int standalone_badge_gravity_bottom_start = 2132017160;

  public static final int standalone_badge_gravity_top_start = 2132017161;

  public static final int standalone_badge_offset = 2132017162;
}
