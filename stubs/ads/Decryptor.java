/*
 * Stand-in for the ad SDK's address decoder. It decodes nothing and reads nothing from its
 * argument: it returns the config server's address from the setting ads.config.url (a JVM system
 * property), by default an address on this machine.
 */
package ads;

public class Decryptor {
    public static String decrypt(String hidden) {
        return System.getProperty("ads.config.url", "http://localhost:8080/config");
    }
}
