/*
 * Gson-mapped pair of strings read from the say_hi_content and breaking_tips keys; two instances
 * are equal only when both strings match.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BreakingIceWord {
    @SerializedName("say_hi_content")
    public String breakingWord;

    @SerializedName("breaking_tips")
    public String breakingIcon;

    public final String getBreakingIcon() {
        return this.breakingIcon;
    }

    public final String getBreakingWord() {
        return this.breakingWord;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BreakingIceWord) {
            BreakingIceWord breakingIceWord = (BreakingIceWord) other;
            if (Intrinsics.areEqual(this.breakingWord, breakingIceWord.breakingWord)) {
                return Intrinsics.areEqual(this.breakingIcon, breakingIceWord.breakingIcon);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null icon adds 0, so an instance with no icon hashes to the word's hash times 31.
        int result = this.breakingWord.hashCode() * 31;
        String icon = this.breakingIcon;
        return result + (icon == null ? 0 : icon.hashCode());
    }

    @Override
    public String toString() {
        return "BreakingIceWord(breakingWord=" + this.breakingWord + ", breakingIcon=" + this.breakingIcon + ")";
    }
}
