package unnamed;

public class FeatureFlags {
    /**
     * Static and mutable, so all callers share one value, which starts as true and is cleared
     * once the first resume has opened the drawer.
     */
    public static boolean firstResume = true;
}
