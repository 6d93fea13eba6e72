/*
 * Converts byte arrays to and from GZIP format in memory, using the JDK GZIP streams and Hutool's
 * IoUtil to read all decompressed bytes.
 */
package com.zendanix.order.utils;

import cn.hutool.core.io.IoUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP压缩解压缩工具类
 */
public class GzipUtils {

    /**
     * GZIP压缩
     *
     * @param src 待压缩的内容
     * @return 压缩后的内容
     */
    public static byte[] compress(byte[] src) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Leaving the try block closes the GZIP stream, which writes the remaining compressed data
        // and the trailer; reading out inside the block would give truncated output.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(src);
        }
        return out.toByteArray();
    }

    /**
     * GZIP解压缩
     *
     * @param src 待解压缩的内容
     * @return 解压缩后的内容
     */
    public static byte[] decompress(byte[] src) throws IOException {
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(src))) {
            return IoUtil.readBytes(gzip);
        }
    }
}
