/*
 * Finds an image's orientation or type by asking each header parser in list order until one gives
 * a known answer. Each public entry point wraps its source (a stream, a file descriptor source or
 * a byte buffer) in a reader callback. The shared loops getOrientationInternal and getTypeInternal
 * then pass every parser through that callback. A stream is marked once and reset after each
 * parser, so every parser reads from the same start. A file descriptor gets a fresh buffered
 * stream per parser, which is closed afterwards. A result of -1 or UNKNOWN means no parser
 * recognised the data.
 */
package com.bumptech.glide.load;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import source.FileDescriptorSource;

import pool.ByteArrayPool;

/**
 *用于清理和定义{@link ImageHeaderParser}逻辑的静态方法的实用程序类
 */
public final class ImageHeaderParserUtils {

  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, final ByteArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives -1 without calling any parser.
    if (is == null) {
      return -1;
    }

    // Wrapping in a RecyclableBufferedInputStream adds mark/reset support, which the rewind after
    // each parser depends on.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Allow up to 5 MB to be read before each parser resets the stream.
    is.mark(5242880);

    // The anonymous class can only capture an effectively final variable, and is may have been
    // reassigned above.
    final InputStream finalIs = is;
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalIs, byteArrayPool);
            } finally {
              // Resetting in finally rewinds to the mark taken above, so the next parser in the
              // list starts from the same byte as this one.
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Each parser gets its own new stream over the descriptor returned by
   * fileDescriptorSource.get(), so no mark or reset is needed. A failure while closing that stream
   * is swallowed, so it cannot replace the parser's result.
   */
  public static int getOrientation(List<ImageHeaderParser> parsers,
                      final FileDescriptorSource fileDescriptorSource, final ByteArrayPool byteArrayPool)
      throws IOException {
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is = new RecyclableBufferedInputStream(new FileInputStream(
                  fileDescriptorSource.get().getFileDescriptor()), byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // quiet.
                }
              }
              fileDescriptorSource.get();
            }
          }
        });
  }

  // Returns the first result that is not -1, or -1 if no parser recognises the data.
  public static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader callback)
      throws IOException {
    // List order is priority. If the parsers return -1, 6 and 3, the result is 6 and the third
    // parser is never called.
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = callback.getOrientationAndRewind(parser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  /**
   * Same as getOrientation, but for the image type: a null stream gives UNKNOWN without consulting any parser.
   */
  public static ImageType getType(List<ImageHeaderParser> parsers, InputStream is,
                            final ByteArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Same mark limit as the orientation path, so a parser can read as far here as there before
    // the reset.
    is.mark(5242880);

    final InputStream finalIs = is;
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  /**
   * No rewind step is done here: the same buffer object goes to every parser in turn.
   */
  public static ImageType getType(List<ImageHeaderParser> parsers,
                            final ByteBuffer buffer)
      throws IOException {
    if (buffer == null) {
      return UNKNOWN;
    }

    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            return parser.getType(buffer);
          }
        });

  }


  /**
   * Same per-parser open and close as the descriptor overload of getOrientation, but asking for
   * the image type.
   */
  public static ImageType getType(List<ImageHeaderParser> parsers, final FileDescriptorSource fileDescriptorSource, final ByteArrayPool byteArrayPool) throws IOException {
    return getTypeInternal(parsers, new TypeReader() {
      @Override
      public ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
        InputStream is = null;
        try {
          is =
              new RecyclableBufferedInputStream(
                  new FileInputStream(fileDescriptorSource.get().getFileDescriptor()),
                  byteArrayPool);
          return parser.getType(is);
        } finally {
          if (is != null) {
            try {
              is.close();
            } catch (IOException e) {
              // Ignored.
            }
          }
          fileDescriptorSource.get();
        }
      }
    });
  }

  // Returns the first type that is not UNKNOWN, or UNKNOWN if no parser recognises the data.
  public static ImageType getTypeInternal(List<ImageHeaderParser> parsers, TypeReader callback)
      throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type = callback.getTypeAndRewind(parser);
      // The first parser that reports anything other than UNKNOWN wins, and later parsers are
      // skipped.
      if (type != UNKNOWN) {
        return type;
      }
    }
    return UNKNOWN;
  }


  /**
   * Lets one loop serve every kind of source; an implementation must leave the source ready for
   * the next parser before returning.
   */
  public interface OrientationReader {
    int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
  }

  public interface TypeReader {
    ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
  }
}
