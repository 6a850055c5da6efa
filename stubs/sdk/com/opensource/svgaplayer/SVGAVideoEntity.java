/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), served only by JitPack: a renderer stand-in that plays nothing. */
package com.opensource.svgaplayer;

/** A parsed animation; the stand-in parser reads no frames, so it is empty. */
public class SVGAVideoEntity {
    public final String name;

    public SVGAVideoEntity(String name) {
        this.name = name;
    }
}
