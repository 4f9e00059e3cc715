package unnamed;

public class FeatureFlags {
    /**
     * Static and mutable, so all callers share one value, which starts as true.
     */
    public static boolean enabled = true;
}
