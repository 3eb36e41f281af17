/*
 * Encodes and decodes a binary message frame: a flag byte holding a route-compression bit and a
 * message type, then for some types a base-128 varint id, then for some types a route, then the
 * raw body. encode sums the header size first, allocates one exact buffer and fills it through
 * encodeFlag, writeVarint, writeRoute and writeBytes in that order. decode reads the same fields
 * back in the same order into a Message. hasId and hasRoute alone decide from the type which
 * fields are present.
 */
package SelsaVan;

import com.appsflyer.newgame.pomelo.exception.PomeloException;

import java.util.Arrays;

import org.json.JSONObject;

public class PacketCodec {
    /**
     * All three flag constants are 1, so each tests or sets bit 0 of the flag byte; the type sits
     * in bits 1 to 3.
     */
    public static final int FLAG_COMPRESS_ROUTE = 1;
    public static final int FLAG_COMPRESSED = 1;
    public static final int FLAG_ROUTE = 1;
    public static final int ROUTE_CODE_BYTES = 2;
    /**
     * Five 7-bit groups give 35 bits, enough for any 32-bit id; decode rejects a sixth byte.
     */
    public static final int MAX_VARINT_BYTES = 5;
    /**
     * Largest value that fits in the two route-code bytes.
     */
    public static final int MAX_ROUTE_CODE = 65535;
    public static final String DEFAULT_TEXT = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final int TYPE_REQUEST = 0;
    public static final int TYPE_NOTIFY = 1;
    public static final int TYPE_RESPONSE = 2;
    public static final int TYPE_PUSH = 3;
    /**
     * Applied after shifting the flag right by one, so decoded types range from 0 to 7.
     */
    public static final int TYPE_MASK = 7;

    /**
     * Parses a frame in the layout encode writes. For example, bytes 0x00 0xAC 0x02 0x01 0x61 0x7B
     * give flag 0 (request, uncompressed), id 44 + 2*128 = 300, a one-byte route 0x61 and a
     * one-byte body. Empty or truncated input throws IllegalArgumentException. Types 4 to 7 carry
     * neither id nor route, so every byte after the flag becomes the body.
     */
    public static PacketCodec.Message decode(byte[] data) {
        // Reads from a private copy of the input array.
        byte[] buffer = Arrays.copyOf(data, data.length);
        int length = buffer.length;
        if (length < 1) {
            throw new IllegalArgumentException("Packet has no header");
        }

        int offset = 0;
        int flag = buffer[offset++] & 255;

        int compressed = flag & FLAG_COMPRESSED;
        // Flag 0x05 gives compressed 1 and type 2.
        int type = flag >> 1 & TYPE_MASK;
        // id stays 0 for types without an id, and route stays null for types without a route.
        int id = 0;
        String route = null;
        if (hasId(type)) {
            requireBytes(offset, 1, length);
            int m;
            int i = 0;

            // varint id: 7 bits per byte, high bit marks continuation
            do {
                // Caps the id at five bytes so a run of continuation bits cannot keep reading.
                if (i >= MAX_VARINT_BYTES) {
                    throw new IllegalArgumentException("Packet id is too long");
                }
                requireBytes(offset, 1, length);
                m = buffer[offset] & 255;
                // Each byte's low seven bits are weighted by 128 to the power of its position,
                // least significant group first.
                id = (int) (id + (m & 127) * Math.pow(2.0D, 7 * i));
                ++offset;
                ++i;
            } while (m >= 128);
        }

        int m;
        if (hasRoute(type)) {
            // A route-bearing type with a zero route length yields an empty string rather than
            // null, so a null route given to encode comes back as "".
            route = "";
            if (compressed != 0) {
                requireBytes(offset, ROUTE_CODE_BYTES, length);
                // Compressed routes are a big-endian 16-bit code returned as decimal text, e.g.
                // bytes 0x02 0x01 give "513".
                m = (buffer[offset++] & 255) << 8 | buffer[offset++] & 255;
                route = "" + m;
            } else {
                requireBytes(offset, 1, length);
                m = buffer[offset++] & 255;
                // Checks the declared route length against the bytes left before copying.
                requireBytes(offset, m, length);
                if (m > 0) {
                    byte[] routeBytes = new byte[m];
                    copyBytes(routeBytes, 0, buffer, offset, m);
                    route = PacketUtil.decodeUtf8(routeBytes);
                }

                offset += m;
            }
        }

        // Everything after the header is the body, which may be empty.
        byte[] body = new byte[length - offset];
        copyBytes(body, 0, buffer, offset, body.length);
        return new PacketCodec.Message(id, type, compressed, route, body);
    }

    /**
     * Comparing count with length - offset, rather than adding offset + count, keeps the check
     * free of int overflow.
     */
    private static void requireBytes(int offset, int count, int length) {
        if (count < 0 || offset < 0 || offset > length || count > length - offset) {
            throw new IllegalArgumentException("Packet is truncated");
        }
    }

    /**
     * Builds a frame that decode can read back. The header length is summed first so the buffer is
     * allocated once at exact size, and a null msg gives a header-only frame. Example: id 300,
     * type 0 and an uncompressed one-byte route give headLength 1 + 2 + 1 + 1 = 5.
     */
    public static byte[] encode(int id, int type, int compressRoute, String route, byte[] msg) throws PomeloException {
        byte[] routeBuf = null;
        int headLength = 1;
        if (hasId(type)) {
            headLength += varintSize(id);
        }

        if (hasRoute(type)) {
            if (compressRoute != 0) {
                routeBuf = new byte[ROUTE_CODE_BYTES];
                short compressedRoute;

                try {
                    // The route must be decimal text and is cut to 16 bits, so "513" becomes 0x02
                    // 0x01. A null or non-numeric route makes parseInt throw, and that is rethrown
                    // as PomeloException.
                    compressedRoute = (short) Integer.parseInt(route);
                    routeBuf[0] = (byte) (compressedRoute >> 8);
                    routeBuf[1] = (byte) compressedRoute;
                    headLength += ROUTE_CODE_BYTES;
                } catch (NumberFormatException e) {
                    throw new PomeloException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), e);
                }
            } else {
                // The length byte is counted even for a null route, because writeRoute then writes
                // a single 0.
                ++headLength;
                if (route != null) {
                    routeBuf = PacketUtil.encodeUtf8(route);
                    // The route length must fit in the single length byte.
                    if (routeBuf.length > 255) {
                        throw new PomeloException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    }

                    headLength += routeBuf.length;
                }
            }
        }

        byte[] buffer = new byte[msg != null ? headLength + msg.length : headLength];
        // The write order must match the read order in decode: flag, id, route, body.
        int offset = encodeFlag(type, compressRoute, buffer, 0);
        if (hasId(type)) {
            offset = writeVarint(id, buffer, offset);
        }

        if (hasRoute(type)) {
            offset = writeRoute(compressRoute, routeBuf, buffer, offset);
        }

        if (msg != null) {
            offset = writeBytes(msg, buffer, offset);
        }

        return buffer;
    }

    /**
     * Rejects any type other than the four known ones before writing anything. It then packs the
     * type into bits 1 to 3 and the compression bit into bit 0, so type 2 with compression gives
     * 0x05.
     */
    public static int encodeFlag(int type, int compressRoute, byte[] buffer, int offset) throws PomeloException {
        if (type != TYPE_REQUEST && type != TYPE_NOTIFY && type != TYPE_RESPONSE && type != TYPE_PUSH) {
            throw new PomeloException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + type);
        } else {
            buffer[offset] = (byte) (type << 1 | (compressRoute != 0 ? FLAG_COMPRESS_ROUTE : 0));
            return offset + 1;
        }
    }

    /**
     * Writes value as little-endian base-128 groups, setting the high bit on every byte but the
     * last, so 300 becomes 0xAC 0x02. Returns the offset just past the last byte.
     */
    public static int writeVarint(int value, byte[] buffer, int offset) {
        int rest = value;

        do {
            int c = rest % 128;
            int next = rest / 128;
            if (next != 0) {
                c += 128;
            }

            buffer[offset++] = (byte) c;
            rest = next;
        } while (rest != 0);

        return offset;
    }

    /**
     * A compressed route needs exactly two bytes and is written big-endian. Otherwise a length
     * byte is written followed by the route bytes, or a single 0 when routeBuf is null.
     */
    public static int writeRoute(int compressRoute, byte[] routeBuf, byte[] buffer, int offset) throws PomeloException {
        int offset2;
        if (compressRoute != 0) {
            if (routeBuf.length != ROUTE_CODE_BYTES) {
                throw new PomeloException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            }

            offset2 = (routeBuf[0] & 255) << 8 | routeBuf[1] & 255;
            if (offset2 > MAX_ROUTE_CODE) {
                throw new PomeloException(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            }

            buffer[offset++] = (byte) (offset2 >> 8);
            buffer[offset++] = (byte) offset2;
        } else if (routeBuf != null) {
            offset2 = routeBuf.length;
            buffer[offset++] = (byte) offset2;
            copyBytes(buffer, offset, routeBuf, 0, offset2);
            offset += offset2;
        } else {
            buffer[offset++] = 0;
        }

        return offset;
    }

    public static int writeBytes(byte[] bytes, byte[] buffer, int offset) {
        copyBytes(buffer, offset, bytes, 0, bytes.length);
        return offset + bytes.length;
    }

    public static void copyInts(int[] dst, int dstStart, int[] src, int srcStart, int len) {
        for (int i = 0; i < len; ++i) {
            dst[dstStart++] = src[srcStart++];
        }

    }

    /**
     * Copies len elements one at a time from the front; callers must keep both ranges in bounds,
     * or an ArrayIndexOutOfBoundsException stops the copy part-way.
     */
    public static void copyBytes(byte[] dst, int dstStart, byte[] src, int srcStart, int len) {
        for (int i = 0; i < len; ++i) {
            dst[dstStart++] = src[srcStart++];
        }

    }

    /**
     * Requests carry both id and route, notifies and pushes only a route, and responses only an
     * id.
     */
    public static boolean hasRoute(int type) {
        return type == TYPE_REQUEST || type == TYPE_NOTIFY || type == TYPE_PUSH;
    }

    public static boolean hasId(int type) {
        return type == TYPE_REQUEST || type == TYPE_RESPONSE;
    }

    /**
     * Counts 7-bit groups in the same way writeVarint emits bytes: 0 still takes one byte, and 300
     * takes two.
     */
    public static int varintSize(int value) {
        int size = 0;

        do {
            ++size;
            value >>= 7;
        } while (value > 0);

        return size;
    }

    /**
     * Decoded frame held in plain mutable fields; decode never fills json, so it stays null until
     * setJson is called.
     */
    public static class Message {
        int id;
        int type;
        int compressRoute;
        String route;
        byte[] body;
        JSONObject json;

        public int getId() {
            return this.id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCompressRoute() {
            return this.compressRoute;
        }

        public void setCompressRoute(int compressRoute) {
            this.compressRoute = compressRoute;
        }

        public String getRoute() {
            return this.route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public byte[] getBody() {
            return this.body;
        }

        public void setBody(byte[] body) {
            this.body = body;
        }

        public JSONObject getJson() {
            return this.json;
        }

        public void setJson(JSONObject json) {
            this.json = json;
        }

        public Message(int id, int type, int compressRoute, String route, byte[] body) {
            this.id = id;
            this.type = type;
            this.compressRoute = compressRoute;
            this.route = route;
            this.body = body;
        }

        @Override
        public String toString() {
            // The json part is left empty when json is null.
            return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + this.id
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + this.type
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + this.compressRoute
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + this.route
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + Arrays.toString(this.body)
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
                    + (this.json != null ? this.json.toString() : "")
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }

        /**
         * Joins the compression flag and the route into one string.
         */
        public String routeKey() {
            return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + this.compressRoute
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + this.route;
        }

        /**
         * Holds the same two values as routeKey plus the json text, or nothing for a null json.
         */
        public String headerString() {
            return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + this.compressRoute
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + this.route
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
                    + (this.json != null ? this.json.toString() : "");
        }
    }
}
