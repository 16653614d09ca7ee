package app.config.flags;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class BuildFlags {
    public static final Boolean DISABLED = false;
    public static final Boolean ENABLED = true;
    // Alias of DISABLED: changing DISABLED also changes DEFAULT and every setting that uses it.
    public static final Boolean DEFAULT = DISABLED;

}
