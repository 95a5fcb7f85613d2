/*
 * Asks a list of image header parsers in order until one recognizes the image type or orientation.
 * The input can be a stream, a ByteBuffer, or an m_2 whose a() result supplies a file descriptor.
 * The loop methods g and c own the ordering and the stop rule. The other public methods only adapt
 * their input into a g_2 or f_2 callback that queries one parser. Stream inputs are marked once
 * and rewound after each parser, so every parser starts at the same byte; descriptor inputs open a
 * fresh stream for each parser instead.
 */
package com.bumptech.glide.load;

import C3.m_2;

import F3.b_2;

import L3.t_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {

    /**
     * A null stream yields UNKNOWN without consulting any parser.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, InputStream is, b_2 byteArrayPool) throws IOException {
        if (is == null) return ImageHeaderParser.ImageType.UNKNOWN;

        // Оборачиваем поток, чтобы он поддерживал mark/reset.
        if (!is.markSupported()) {
            is = new t_2(is, byteArrayPool);
        }

        // The 5,242,880-byte read limit bounds how far one parser may read and still be rewound;
        // under the InputStream contract, reset may fail once more than that has been read.
        is.mark(5 * 1024 * 1024);
        final InputStream finalIs = is;
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.c(finalIs);
                } finally {
                    // Reset runs after every parser, so the next one called by g reads from the
                    // marked position rather than from where this one stopped.
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * Each parser gets its own stream opened from desc's file descriptor, so no mark or rewind is
     * needed. A failing close is caught, so it cannot replace the parser's returned type.
     */
    public static ImageHeaderParser.ImageType d(
            List<ImageHeaderParser> parsers,
            final m_2 desc, final b_2 byteArrayPool)
            throws IOException {
        return g(
                parsers,
                new g_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is = new t_2(
                                    new FileInputStream(desc.a().getFileDescriptor()), byteArrayPool);
                            return parser.c(is);
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    // Игнорируем.
                                }
                            }
                            desc.a();
                        }
                    }
                });
    }

    /**
     * A null buffer yields UNKNOWN. Otherwise every parser receives the same buffer object, so any
     * position change one parser makes is seen by the next.
     */
    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) return ImageHeaderParser.ImageType.UNKNOWN;

        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.a(buffer);
            }
        });
    }

    /**
     * Queries parsers in list order and returns the first answer other than UNKNOWN; an empty list
     * or all-UNKNOWN answers give UNKNOWN. An IOException from a callback stops the loop and
     * propagates. Example: answers UNKNOWN, PNG, JPEG give PNG, and the third parser is never
     * called.
     */
    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers, g_2 parser) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            ImageHeaderParser.ImageType type = parser.a(imageHeaderParser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same flow as e, but for orientation, where -1 means unknown both for a null stream and when
     * no parser answers.
     */
    public static int b(List<ImageHeaderParser> parsers, InputStream is, b_2 byteArrayPool) throws IOException {
        if (is == null) return -1;

        // Оборачиваем поток, чтобы он поддерживал mark/reset.
        if (!is.markSupported()) {
            is = new t_2(is, byteArrayPool);
        }

        is.mark(5 * 1024 * 1024);
        final InputStream finalIs = is;
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.b(finalIs, byteArrayPool);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * Orientation counterpart of d, opening one stream per parser from desc's file descriptor and
     * passing the pool on to each parser.
     */
    public static int a(
            List<ImageHeaderParser> parsers, final m_2 desc,
            final b_2 byteArrayPool)
            throws IOException {
        return c(
                parsers,
                new f_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is = new t_2(
                                    new FileInputStream(desc.a().getFileDescriptor()), byteArrayPool);
                            return parser.b(is, byteArrayPool);
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    // Игнорируем.
                                }
                            }
                            desc.a();
                        }
                    }
                });
    }

    /**
     * Like g, but -1 is the no-answer value, and any other value ends the loop, including other
     * negatives. Example: answers -1, 6, 3 give 6.
     */
    public static int c(
            List<ImageHeaderParser> parsers, f_2 parser) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            int orientation = parser.a(imageHeaderParser);
            if (orientation != -1) return orientation;
        }

        return -1;
    }

    /**
     * One type query against a single parser; g calls it once per parser until one answers.
     */
    public interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * One orientation query against a single parser; c calls it once per parser until one answers
     * other than -1.
     */
    public interface f_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }
}
