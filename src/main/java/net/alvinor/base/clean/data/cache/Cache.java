/*
 * Stores and loads Java-serialized objects on disk, naming each file by the MD5 hash of its key so
 * any string maps to a fixed 32-character name. put, get and contains synchronize on the instance,
 * so a read never overlaps a write through the same Cache. putAsync only moves put onto an io
 * thread. Failures are printed and swallowed: put reports nothing, and get returns null.
 */
package net.alvinor.base.clean.data.cache;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Disk cache of serializable objects, one file per key under the cache directory.
 */
public class Cache {
    private final File dir;

    public Cache(File dir) {
        this.dir = dir;
    }

    /**
     * Creates the directory on first use, then overwrites any earlier file for the same key. The
     * whole object graph must be serializable; otherwise writeObject throws an IOException that is
     * only printed.
     */
    public synchronized void put(String key, Serializable value) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        ObjectOutputStream out = null;
        FileOutputStream fileOut = null;
        try {
            fileOut = new FileOutputStream(fileOf(key));
            out = new ObjectOutputStream(fileOut);
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
            close(fileOut);
        }
    }

    /**
     * Same as put, on an io thread.
     */
    public void putAsync(final String key, final Serializable value) {
        // Returns at once and the write may land later, so an immediate get can still see the old
        // value.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                put(key, value);
            }
        });
    }

    /**
     * The stored object, or null if none is stored or it cannot be read.
     */
    public synchronized Object get(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fileIn = null;
        try {
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn);
            // The caller casts the result. A stored class that changed incompatibly fails here and
            // yields null.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
            close(fileIn);
        }
    }

    public synchronized boolean contains(String key) {
        return fileOf(key).exists();
    }

    private File fileOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            // %032x pads the hash to 32 hex digits, so a digest with leading zero bytes still
            // gives a full-length name.
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
