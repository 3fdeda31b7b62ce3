package logging;

public class Logger {
    /** Android's longest log tag. */
    public static final int MAX_TAG_LENGTH = 23;

    /** A log tag from the name, cut to Android's 23-character limit. */
    public static String makeTag(String name) {
        return name.length() <= MAX_TAG_LENGTH ? name : name.substring(0, MAX_TAG_LENGTH);
    }
}
