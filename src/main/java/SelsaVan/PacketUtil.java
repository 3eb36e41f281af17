/*
 * Frames messages as a four-byte header followed by a body, and converts strings to and from UTF-8
 * by hand. buildPacket writes the type byte and a 24-bit big-endian body length, then the body.
 * parsePacket reads that layout back into a Packet.
 */
package SelsaVan;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class PacketUtil {
	public static final int TYPE_HANDSHAKE = 0x1;
	public static final int TYPE_HANDSHAKE_ACK = 0x2;
	public static final int TYPE_HEARTBEAT = 0x3;
	public static final int TYPE_4 = 0x4;
	public static final int TYPE_KICK = 0x5;
	public static final int TYPE_DATA = 0x4;

	/**
	 * 将字符串编码为utf-8字节（U+FFFF以上的字符占4字节）
	 */
	public static byte[] encodeUtf8(String content) {
		// One UTF-16 char needs at most three bytes and a surrogate pair four, so length*3 always
		// suffices; the result is trimmed to ilen.
		int max = content.length() * 3;
		byte[] out = new byte[max];
		int ilen = 0;
		for (int i = 0; i < content.length(); i++) {
			int index = content.codePointAt(i);
			int[] bi;
			if (index <= 0177) {
				bi = new int[] { index };
			} else if (index <= 03777) {
				// For U+00E9 (0351), this gives 0300|03 = 0xC3 and 0200|051 = 0xA9.
				bi = new int[] { (index >> 6) | 0300, (index & 077) | 0200 };
			} else if (index <= 0xFFFF) {
				bi = new int[] { (index >> 12) | 0340,
						((index & 07700) >> 6) | 0200, (index & 077) | 0200 };
			} else {
				bi = new int[] { (index >> 18) | 0360, ((index >> 12) & 077) | 0200,
						((index >> 6) & 077) | 0200, (index & 077) | 0200 };
				i++; // the low surrogate belongs to this code point
			}
			for (int j = 0; j < bi.length; j++) {
				out[ilen++] = (byte) bi[j];
			}
		}
		return Arrays.copyOfRange(out, 0, ilen);
	}

	/**
	 * 将utf-8字节解码为字符串
	 */
	public static String decodeUtf8(byte src[]) {
		int pos = 0, index, len = src.length;
		List<Integer> vals = new LinkedList<Integer>();
		while (pos < len) {
			// The lead byte sets the sequence length: below 0x80 one byte, below 0xE0 two, below
			// 0xF0 three, otherwise four. A truncated sequence throws
			// ArrayIndexOutOfBoundsException.
			int ii = src[pos] & 0xFF;
			if (ii < 0x80) {
				// 单字节字符
				index = ii;
				pos++;
			} else if (ii < (0x80 | 0x40 | 0x20) // 判断是否为2字节开头
			) {
				index = ((ii & 0x3F) << 6) +
						(src[pos + 1] & 0xFF & 0x3F);
				pos += 2;
			} else if (ii < 0xF0) {
				index = ((ii & (0xFF >> 4)) << 12)
						+ ((src[pos + 1] & 0xFF & 0x3F) << 6)
						+ (src[pos + 2] & 0xFF & 0x3F);
				pos += 3;
			} else {
				index = ((ii & 0x07) << 18) + ((src[pos + 1] & 0x3F) << 12)
						+ ((src[pos + 2] & 0x3F) << 6) + (src[pos + 3] & 0x3F);
				pos += 4;
			}
			vals.add(index);
		}

		int[] ret = new int[vals.size()];
		for (int i = 0; i < vals.size(); i++) {
			ret[i] = vals.get(i);
		}
		// This constructor rebuilds surrogate pairs for code points above 0xFFFF.
		return new String(ret, 0, vals.size());
	}

	/**
	 * 创建封包对象
	 */
	public static byte[] buildPacket(int type, byte[] body) {
		int length = 0;

		if (body != null)
			length = body.length;

		// A null body gives length 0 and a header-only packet.
		byte[] buf = new byte[length + 4];

		// 长度占3字节
		buf[0] = (byte) type;
		// A length of 300 is written as 0x00, 0x01, 0x2C.
		buf[1] = (byte) (length >> 16);
		buf[2] = (byte) (length >> 8);
		buf[3] = (byte) length;

		if (body != null) {
			for (int i = 0; i < body.length; i++) {
				buf[i + 4] = body[i];
			}
		}
		return buf;
	}

	/**
	 * 解析封包对象
	 */
	public static Packet parsePacket(byte[] bytes) {

		byte[] buf = Arrays.copyOf(bytes, bytes.length);

		int type = buf[0];

		int low;
		int middle;
		int high;
		low = buf[1] & 0xFF;
		middle = buf[2] & 0xFF;
		high = buf[3] & 0xFF;
		// Reads the bytes most significant first, matching buildPacket, so 0x00, 0x01, 0x2C gives
		// 300.
		int length = low << 16 | middle << 8 | high >>> 0 & 0xFF;

		byte[] body;
		if (length > 0) {
			body = new byte[length];
		} else {
			body = new byte[0];
		}

		// Bytes past the declared length are ignored; an array shorter than length+4 throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < body.length; i++) {
			body[i] = buf[i + 4];
		}

		return new Packet(type, body);
	}

	// 空实现
	private static void processBody(byte[] bytes) {}

	/**
	 * 封包
	 */
	public static class Packet {
		int type;

		byte[] body;

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public byte[] getBody() {
			return body;
		}

		public void setBody(byte[] body) {
			this.body = body;
		}

		public Packet(int type, byte[] body) {
			super();
			this.type = type;
			this.body = body;
		}

	}

}
