// Stand-in for the game engine: a texture, known by its size only (no GL).
package org.andengine.opengl.c;

public abstract class e {
	protected int width, height;

	/** Width in pixels. */
	public int a() {
		return width;
	}

	/** Height in pixels. */
	public int b() {
		return height;
	}

	/** Loads the texture; nothing to upload without GL. */
	public void f() {
	}

	/** Reads the pixel size of an image stream: bounds decode first, then the PNG header. */
	public static int[] imageSizeOf(java.io.InputStream in) throws java.io.IOException {
		try {
			in = new java.io.BufferedInputStream(in);
			in.mark(64);
			android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try {
				android.graphics.BitmapFactory.decodeStream(in, null, options);
			} catch (RuntimeException e) {
				options.outWidth = 0;
			}
			if (options.outWidth > 0 && options.outHeight > 0) {
				return new int[] { options.outWidth, options.outHeight };
			}
			in.reset();
			byte[] head = new byte[24];
			if (in.read(head) == 24 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
				return new int[] { readInt(head, 16), readInt(head, 20) };
			}
			throw new java.io.IOException("not an image");
		} finally {
			in.close();
		}
	}

	private static int readInt(byte[] b, int at) {
		return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
	}
}
