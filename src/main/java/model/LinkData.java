package model;

/**
 * A promoted link from the config: the image shown for it, the link it opens and its type ("app"
 * for a store link, anything else for a browser link).
 */
public class LinkData {
    public String image;
    public String openLink;
    public String type;
}
