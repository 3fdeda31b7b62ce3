/*
 * Stand-in for the ad SDK's app entry: a promoted app's name, icon address and store link.
 */
package ads;

public class AppItem {
    public String name;
    public String iconUrl;
    public String link;
}
