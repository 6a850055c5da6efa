/*
 * Holds a single int constant, 2131755008, under one name.
 */
package com.ixvovex.note.guo;

public final class R$raw {

	public final static int android_junk_code_keep = 2131755008;

	private R$raw() {}
}
