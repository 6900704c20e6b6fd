/*
 * Turns a host string into a canonical form, or returns null when it is not a valid host.
 * canonicalHost sends any input containing a colon to parseAddress, which reads IPv6 text into 16
 * bytes; that text may be bracketed and may use "::" or a dotted IPv4 tail. canonicalHost then
 * prints those bytes back with the longest zero run shortened. Any other input goes through IDN
 * ASCII conversion, US-locale lowercasing and a character check.
 */
package app;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Locale;

public final class HostNameParser {
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable target) throws T {
        throw (T) target;
    }

    /**
     * Parses input from i up to limit into 16 bytes and returns null on any syntax error.
     * byteCount is the next write position, compress marks where "::" stood, and groupOffset is
     * where the current group's digits start.
     */
    private static final InetAddress parseAddress(String input, int i, int limit) throws UnknownHostException {
        byte[] address = new byte[16];
        int byteCount = 0;
        int compress = -1;
        int groupOffset = -1;
        while (i < limit) {
            // More text after eight groups means there are too many groups.
            if (byteCount == 16) {
                return null;
            }
            int compressIndex = i + 2;
            // "::" reserves one zero group and records the position after it. A second "::" fails,
            // and "::" at the very end stops parsing so the gap is filled below.
            if (compressIndex <= limit && kotlin.text.StringsKt.startsWith(input, "::", i, false)) {
                if (compress != -1) {
                    return null;
                }
                byteCount += 2;
                compress = byteCount;
                if (compressIndex == limit) {
                    break;
                }
                groupOffset = compressIndex;
            } else {
                if (byteCount != 0) {
                    // Every group after the first needs a single colon before it. A leading lone
                    // colon reaches the hex loop with no digits and fails there.
                    if (kotlin.text.StringsKt.startsWith(input, ":", i, false)) {
                        i++;
                    } else if (kotlin.text.StringsKt.startsWith(input, ".", i, false)) {
                        // An embedded IPv4 address takes the place of the last group.
                        int addressOffset = byteCount - 2;
                        int pointerCount = addressOffset;
                        boolean valid = false;
                        while (true) {
                            if (groupOffset >= limit) {
                                // This is valid only when the text ends right after exactly four
                                // octets.
                                valid = pointerCount == addressOffset + 4;
                                break;
                            }
                            // Reaching byte 16 before the text ends fails.
                            if (pointerCount == 16) {
                                break;
                            }
                            if (pointerCount != addressOffset) {
                                if (input.charAt(groupOffset) != '.') {
                                    break;
                                }
                                groupOffset++;
                            }
                            int octet = 0;
                            int digitIndex = groupOffset;
                            boolean badOctet = false;
                            for (; digitIndex < limit; digitIndex++) {
                                char c = input.charAt(digitIndex);
                                if (RuntimeChecks.compare(c, 48) < 0 || RuntimeChecks.compare(c, 57) > 0) {
                                    break;
                                }
                                // Leading zeros are not allowed.
                                if (octet == 0 && groupOffset != digitIndex) {
                                    badOctet = true;
                                    break;
                                }
                                octet = octet * 10 + c - 48;
                                if (octet > 255) {
                                    badOctet = true;
                                    break;
                                }
                            }
                            // An empty octet, as in "1..2", also fails.
                            if (badOctet || digitIndex - groupOffset == 0) {
                                break;
                            }
                            address[pointerCount] = (byte) octet;
                            pointerCount++;
                            groupOffset = digitIndex;
                        }
                        if (!valid) {
                            return null;
                        }
                        // This adds the two bytes beyond the group that was already counted, then
                        // stops, so a dotted tail must come last.
                        byteCount += 2;
                        break;
                    } else {
                        return null;
                    }
                }
                groupOffset = i;
            }
            i = groupOffset;
            int groupValue = 0;
            for (; i < limit; i++) {
                int hexDigit = okhttp3.internal.Util.parseHexDigit(input.charAt(i));
                if (hexDigit == -1) {
                    break;
                }
                groupValue = (groupValue << 4) + hexDigit;
            }
            int groupLength = i - groupOffset;
            // A group with no hex digits or more than four fails, for example a trailing "1:" or
            // "12345".
            if (groupLength == 0 || groupLength > 4) {
                return null;
            }
            address[byteCount++] = (byte) (groupValue >>> 8);
            address[byteCount++] = (byte) (groupValue & 255);
        }
        // Fewer than 16 bytes is allowed only with "::": the bytes written after it move to the
        // end and the gap is zeroed. For example, "::1" ends with byteCount 4 and compress 2, so
        // bytes 2 and 3 move to 14 and 15, and bytes 2 to 13 become zero.
        if (byteCount != 16) {
            if (compress != -1) {
                System.arraycopy(address, compress, address, 16 - (byteCount - compress), byteCount - compress);
                Arrays.fill(address, compress, (16 - byteCount) + compress, (byte) 0);
            } else {
                return null;
            }
        }
        return InetAddress.getByAddress(address);
    }

    public static final String canonicalHost(String input) {
        try {
            RuntimeChecks.checkParameterNotNull(input, "");
            if (kotlin.text.StringsKt.contains(input, ":", false)) {
                InetAddress inetAddress;
                // A bracketed literal is parsed without its brackets. A "[" with no closing "]" is
                // parsed whole and fails on the bracket.
                if (kotlin.text.StringsKt.startsWith(input, "[", false)) {
                    RuntimeChecks.checkParameterNotNull(input, "");
                    RuntimeChecks.checkParameterNotNull((Object) "]", "");
                    inetAddress = input.endsWith("]") ? parseAddress(input, 1, input.length() - 1) : parseAddress(input, 0, input.length());
                } else {
                    inetAddress = parseAddress(input, 0, input.length());
                }
                if (inetAddress == null) {
                    return null;
                }
                byte[] address = inetAddress.getAddress();
                if (address.length == 16) {
                    RuntimeChecks.checkValueNotNull(address, "");
                    // Find the longest run of zero groups to shorten with "::".
                    int bestRunOffset = -1;
                    int bestRunLength = 0;
                    // Runs start only on group boundaries and must span at least two groups, which
                    // is four bytes. The strict comparison keeps the first of equal runs, so
                    // 2001:db8:0:0:1:0:0:1 prints as "2001:db8::1:0:0:1".
                    for (int i = 0; i < address.length; ) {
                        int runEnd = i;
                        while (runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0) {
                            runEnd += 2;
                        }
                        int runLength = runEnd - i;
                        if (runLength > bestRunLength && runLength >= 4) {
                            bestRunOffset = i;
                            bestRunLength = runLength;
                        }
                        // This skips past the run and the nonzero group that ends it.
                        i = runEnd + 2;
                    }
                    okio.Buffer result = new okio.Buffer();
                    int groupOffset = 0;
                    while (groupOffset < address.length) {
                        if (groupOffset == bestRunOffset) {
                            // The run prints as one colon, which forms "::" together with the
                            // colon written before the next group. A run that reaches the end
                            // needs a second colon, so an all-zero address prints as "::".
                            result.writeByte(':');
                            groupOffset += bestRunLength;
                            if (groupOffset == 16) {
                                result.writeByte(':');
                            }
                        } else {
                            if (groupOffset > 0) {
                                result.writeByte(':');
                            }
                            // Each group prints in hex with no leading zeros.
                            result.writeHexadecimalUnsignedLong((long) (Byte.toUnsignedInt(address[groupOffset]) << 8 | Byte.toUnsignedInt(address[groupOffset + 1])));
                            groupOffset += 2;
                        }
                    }
                    return result.readString(result.size(), kotlin.text.Charsets.UTF_8);
                } else if (address.length == 4) {
                    return inetAddress.getHostAddress();
                } else {
                    throw new AssertionError("Invalid IPv6 address: '" + input + "\'");
                }
            }
            String host;
            try {
                // IDN.toASCII converts Unicode labels to their ASCII form and throws
                // IllegalArgumentException for names it cannot convert; here that means null.
                host = IDN.toASCII(input);
            } catch (IllegalArgumentException e) {
                return null;
            }
            RuntimeChecks.checkValueNotNull(host, "");
            Locale locale = Locale.US;
            RuntimeChecks.checkValueNotNull(locale, "");
            String lowered = host.toLowerCase(locale);
            RuntimeChecks.checkValueNotNull(lowered, "");
            int length = lowered.length();
            if (length == 0) {
                return null;
            }
            boolean invalid = false;
            for (int i2 = 0; i2 < length; i2++) {
                char charAt = lowered.charAt(i2);
                // Control characters, DEL, non-ASCII characters, and space, '#', '%', '/', ':',
                // '?', '@', backslash or brackets all reject the host.
                if (RuntimeChecks.compare(charAt, 31) <= 0 || RuntimeChecks.compare(charAt, 127) >= 0
                        || kotlin.text.StringsKt.indexOf(" #%/:?@[\\]", charAt, 0, false) != -1) {
                    invalid = true;
                    break;
                }
            }
            if (invalid) {
                return null;
            }
            return lowered;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
