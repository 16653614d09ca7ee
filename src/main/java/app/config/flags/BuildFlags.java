package app.config.flags;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class BuildFlags {
    public static final Boolean DISABLED = false;
    public static final Boolean ENABLED = true;
    // This build's flavour, the general app: the user chooses a school (needSelectSchool) and the
    // account loads lazily (FlagsProvider).
    public static final Boolean DEFAULT = ENABLED;

}
