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
public final class a_2 {

  /**
   * Returns the first orientation a parser reports for the stream, or -1 when the stream is null
   * or no parser recognises it.
   */
  public static int a(List<ImageHeaderParser> parsers, InputStream is, final ByteArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    // Every parser must read from the same starting point, so a stream that cannot mark is wrapped
    // in a buffered one that can be reset.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // Allow up to 5 MB to be read before each parser resets the stream.
    is.mark(5242880);

    final InputStream finalIs = is;
    return c(
        parsers,
        new f_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalIs, byteArrayPool);
            } finally {
              // The reset is in finally so the stream rewinds to the mark even if a parser throws,
              // and the next parser again sees the header from the start.
              finalIs.reset();
            }
          }
        });
  }

  public static int b(List<ImageHeaderParser> parsers,
                      final FileDescriptorSource fileDescriptorSource, final ByteArrayPool byteArrayPool)
      throws IOException {
    return c(
        parsers,
        new f_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            // A new stream is opened on the descriptor for each parser, so no mark or reset is
            // needed here; an error on close is ignored so it cannot replace the parser's result.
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
  public static int c(List<ImageHeaderParser> parsers, f_2 callback)
      throws IOException {
    final int size = parsers.size();
    // Parsers are tried in list order, so an earlier parser's answer wins; an empty list yields
    // -1.
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = callback.a(parser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  /**
   * Same as a, but for the image type: a null stream gives UNKNOWN without consulting any parser.
   */
  public static ImageType d(List<ImageHeaderParser> parsers, InputStream is,
                            final ByteArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }

    is.mark(5242880);

    final InputStream finalIs = is;
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  public static ImageType e(List<ImageHeaderParser> parsers,
                            final ByteBuffer buffer)
      throws IOException {
    // A null buffer gives UNKNOWN without consulting any parser.
    if (buffer == null) {
      return UNKNOWN;
    }

    return g(
        parsers,
        new g_2() {
          @Override
          public ImageType a(ImageHeaderParser parser) throws IOException {
            return parser.getType(buffer);
          }
        });

  }


  public static ImageType f(List<ImageHeaderParser> parsers, final FileDescriptorSource fileDescriptorSource, final ByteArrayPool byteArrayPool) throws IOException {
    return g(parsers, new g_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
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
  public static ImageType g(List<ImageHeaderParser> parsers, g_2 callback)
      throws IOException {
    final int size = parsers.size();
    // Parsers are tried in list order; an empty list yields UNKNOWN.
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType type = callback.a(parser);
      if (type != UNKNOWN) {
        return type;
      }
    }
    return UNKNOWN;
  }


  /**
   * Runs one parser against the source and returns -1 when that parser cannot tell.
   */
  public interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  public interface g_2 {
    ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
