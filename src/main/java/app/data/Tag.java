/*
 * Pairs an integer code with its text; the constructor sets both public fields.
 */
package app.data;

/**
 * tag
 */
public class Tag {
    public int code;//code
    public String text;//文本


    public Tag(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
