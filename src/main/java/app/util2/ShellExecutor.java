/*
 * Runs shell commands and reads system properties. execShell starts sh, writes the command and a
 * newline, and closes the shell's input so it ends after the command. It then collects standard
 * output through readStream until readStream returns empty, and waits for exit; any exception
 * yields null. getSystemProperty calls the hidden SystemProperties.get by reflection.
 */
package app.util2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

public class ShellExecutor {

    public ShellExecutor() {

    }

    public static final ShellExecutor getInstance() {
        return Holder.getInstance();
    }

    /**
     * The nested holder creates the shared instance when first used, through Java class
     * initialization.
     */
    public static class Holder {
        public static final ShellExecutor INSTANCE = new ShellExecutor();

        public static ShellExecutor getInstance() {
            return INSTANCE;
        }
    }

    public static String readStream(BufferedInputStream inputStream) {
        if (inputStream == null) {
            return "";
        }

        int readCount = 0;
        byte[] b = new byte[512];
        StringBuilder sb = new StringBuilder();
        try {
            do {
                readCount = inputStream.read(b);
                if (readCount > 0) {
                    sb.append(new String(b, 0, readCount));
                }
            } while (readCount >= b.length);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    public String execShell(String cmd) {
        Process process = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        String last_result = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            out = new BufferedOutputStream(process.getOutputStream());
            in = new BufferedInputStream(process.getInputStream());
            out.write(cmd.getBytes());
            out.write('\n');
            out.flush();
            // Closing input marks the end of commands, so sh exits and the output stream reaches
            // its end.
            out.close();
            // Output is read to end of stream before waiting for the process to exit.
            StringBuilder result = new StringBuilder();
            String chunk;
            while ((chunk = readStream(in)).length() > 0) {
                result.append(chunk);
            }
            process.waitFor();
            last_result = result.toString();
        }
        catch (Exception e) {
            // 执行失败时返回 null
        }
        finally {
            if (out != null) {
                try {
                    out.close();
                }
                catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            if (process != null) {
                process.destroy();
            }
        }
        return last_result;
    }

    public String getSystemProperty(String property) {
        String ret = null;
        try {
            // 通过反射读取隐藏的 SystemProperties
            Object val = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, property);
            // Null when the class or method is missing or any error is thrown; otherwise the
            // property's value.
            if (val != null) {
                ret = (String) val;
            }
        }
        catch (Throwable e) {

        }
        return ret;
    }
}
