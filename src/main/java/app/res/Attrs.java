package app.res;

/**
 * Order matters: readers index attributes by position in this array, not by id.
 */
public abstract class Attrs {
    // Styleable attribute ids: two framework attributes followed by app attributes.
    public static final int[] ATTRIBUTE_IDS = {16843071, 16843072, 2130903198, 2130903199, 2130903200, 2130903202,
            2130903203, 2130903204, 2130903379, 2130903380, 2130903382, 2130903383, 2130903385};
}
