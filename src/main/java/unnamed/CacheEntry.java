/*
 * Immutable record of two ints and two longs, read and written in the same fixed 24-byte order.
 * Equality and hash use all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

// The cached status of one package update, stored as four numbers.
public final class CacheEntry {
    public final int schema;
    public final int resultCode;
    public final long packageTime;
    public final long fileSize;

    public CacheEntry(int schema, int resultCode, long packageTime, long fileSize) {
        this.schema = schema;
        this.resultCode = resultCode;
        this.packageTime = packageTime;
        this.fileSize = fileSize;
    }

    public static CacheEntry readFrom(File file) throws IOException {
        // DataInputStream reads big-endian; a file shorter than 24 bytes throws EOFException, and
        // any extra bytes are ignored.
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return new CacheEntry(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }
    }

    public void writeTo(File file) throws IOException {
        // FileOutputStream creates or truncates the file, so a write replaces the whole previous
        // entry.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(schema);
            out.writeInt(resultCode);
            out.writeLong(packageTime);
            out.writeLong(fileSize);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheEntry)) {
            return false;
        }
        CacheEntry e = (CacheEntry) o;
        return schema == e.schema && resultCode == e.resultCode && packageTime == e.packageTime && fileSize == e.fileSize;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal entries hash alike.
        return java.util.Objects.hash(schema, resultCode, packageTime, fileSize);
    }
}
