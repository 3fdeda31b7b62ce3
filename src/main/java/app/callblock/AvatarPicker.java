/*
 * Picks the avatar background for a number from its last character: the same character always
 * gives the same one of the round_N drawables, and a non-digit gets one too.
 */
package app.callblock;

public class AvatarPicker {
    /** How many round_N drawables the project ships, round_0 to round_4. */
    public static final int COUNT = 5;

    public int indexFor(String lastCharacter) {
        return lastCharacter.isEmpty() ? 0 : lastCharacter.charAt(0) % COUNT;
    }
}
