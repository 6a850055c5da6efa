/*
 * Mutable position and size of a floating window as integer x, y, width and height, read and
 * written through plain getters and setters. equals and hashCode compare all four values, so two
 * infos are equal exactly when their geometry matches, whatever object holds them.
 */
package app.floatwindow2;

public final class FloatWindowInfo {
    public int x;

    public int y;

    @Override
    public String toString() {
        final StringBuilder string = new StringBuilder(64);
        string.append("FloatWindowInfo(x=");
        string.append(this.x);
        string.append(", ");
        string.append("y=");
        string.append(this.y);
        string.append(", ");
        string.append("width=");
        string.append(this.width);
        string.append(", ");
        string.append("height=");
        string.append(this.height);
        string.append(')');
        return string.toString();
    }

    public int width;

    public int height;

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getX() {
        return this.x;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final int getY() {
        return this.y;
    }

    public FloatWindowInfo(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FloatWindowInfo) {
                final FloatWindowInfo that = (FloatWindowInfo) other;
                if (this.x == that.x) {
                    if (this.y == that.y) {
                        if (this.width == that.width) {
                            if (this.height == that.height) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds x, y, width and height with the usual 31 multiplier; for 1, 2, 3, 4 it gives
        // ((1*31+2)*31+3)*31+4 = 31810. All four fields are public and settable, so an instance
        // changed after being put in a HashSet or used as a HashMap key may no longer be found
        // there.
        return (((this.x * 31 + this.y) * 31 + this.width) * 31 + this.height);
    }
}
