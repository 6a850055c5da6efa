/*
 * Reads a bundled asset as text, line by line, and returns it as one string. On any read error it
 * logs and returns whatever was read so far, which may be empty.
 */
package app.util3;

import android.content.Context;

import com.dalnedex.tt.base.log.YFLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import kotlin.Unit;

public final class AssetReader {
    public static final AssetReader INSTANCE = new AssetReader();

    public final String readAssetFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            while (true) {
                // readLine strips line endings and nothing adds them back, so an asset containing
                // "a\nb" comes back as "ab".
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
            YFLog.INSTANCE.error("AssertUtil", "getFileContent=" + Unit.INSTANCE);
        }
        String content = sb.toString();
        return content;
    }
}
