/*
 * Serves SMB1 uploads over the loopback address: a daemon accept thread gives each client socket
 * its own daemon thread, which reads length-framed messages and hands each to that client's
 * Connection. Connection.answer walks a request's AndX chain, sends each command to a handler that
 * returns a Block or throws a Refusal carrying an NT status, and reply packs the blocks into one
 * response stamped with the session's tid and uid. Create, write and close only succeed after
 * negotiate, session setup and tree connect on the same connection. Files left open are closed
 * when the connection ends.
 */
package samba;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import jcifs.smb.NtlmPasswordAuthentication;

/**
 * Stand-in for a network share (an SMB file server on the network), which cannot be had here: a
 * small SMB1 server on 127.0.0.1 (a free port) that keeps one account and one share, a folder on
 * this machine. It answers what an upload sends: negotiate (NT LM 0.12, challenge and response),
 * session setup (the account's LMv2 or NTLM response is checked), tree connect (the share only),
 * NT create (files and folders under the share's folder), write, close, tree disconnect and
 * logoff, AndX chains included. It refuses everything else as not supported, so folder listings
 * are not answered.
 */
public final class ShareServer implements Closeable {
    private static final int STATUS_NOT_SUPPORTED = 0xC00000BB;
    private static final int STATUS_LOGON_FAILURE = 0xC000006D;
    private static final int STATUS_BAD_NETWORK_NAME = 0xC00000CC;
    private static final int STATUS_ACCESS_DENIED = 0xC0000022;
    private static final int STATUS_INVALID_HANDLE = 0xC0000008;
    private static final int STATUS_NAME_NOT_FOUND = 0xC0000034;
    private static final int STATUS_NAME_COLLISION = 0xC0000035;
    private static final int STATUS_PATH_NOT_FOUND = 0xC000003A;

    private final String user;
    private final String password;
    private final String share;
    private final File root;
    private final ServerSocket socket;

    public ShareServer(String user, String password, String share, File root) throws IOException {
        this.user = user;
        this.password = password;
        this.share = share;
        this.root = root.getCanonicalFile();
        // Binds a free port on loopback only, unlike a network SMB server reached on port 445, so
        // clients must use the port that host() reports.
        socket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "ShareServer");
        accept.setDaemon(true);
        accept.start();
    }

    /** The host part of the share's address, such as "127.0.0.1:40123". */
    public String host() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread thread = new Thread(() -> serve(client), "ShareServer connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client; Connection connection = new Connection()) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                int length = in.readInt() & 0x1FFFF;
                byte[] message = new byte[length];
                in.readFully(message);
                byte[] reply = connection.answer(message);
                byte[] framed = new byte[4 + reply.length];
                framed[1] = (byte) (reply.length >> 16);
                framed[2] = (byte) (reply.length >> 8);
                framed[3] = (byte) reply.length;
                System.arraycopy(reply, 0, framed, 4, reply.length);
                out.write(framed);
                out.flush();
            }
        } catch (IOException ended) {
            // the client went away
        }
    }

    private static int u16(byte[] b, int i) {
        return (b[i] & 0xFF) | (b[i + 1] & 0xFF) << 8;
    }

    private static long u32(byte[] b, int i) {
        return (u16(b, i) | (long) u16(b, i + 2) << 16) & 0xFFFFFFFFL;
    }

    private static String text(byte[] b, int from) {
        int end = from;
        while (end < b.length && b[end] != 0) {
            end++;
        }
        return new String(b, from, end - from, StandardCharsets.ISO_8859_1);
    }

    private static boolean isAndX(int command) {
        return command == 0x2D || command == 0x2E || command == 0x2F || command == 0x73 || command == 0x74
                || command == 0x75 || command == 0xA2;
    }

    /** Parameter words (after the AndX fields of an AndX command) and bytes of one answer. */
    private static final class Block {
        final int command;
        final byte[] words;
        final byte[] bytes;

        Block(int command, byte[] words, byte[] bytes) {
            this.command = command;
            this.words = words;
            this.bytes = bytes;
        }
    }

    /** A refusal with an NT status code. */
    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status) {
            super(null, null, false, false);
            this.status = status;
        }
    }

    private static final class Little {
        private final byte[] data;
        private int at;

        Little(int size) {
            data = new byte[size];
        }

        Little u8(int v) {
            data[at++] = (byte) v;
            return this;
        }

        Little u16(int v) {
            return u8(v).u8(v >> 8);
        }

        Little u32(long v) {
            return u16((int) v).u16((int) (v >> 16));
        }

        Little u64(long v) {
            return u32(v).u32(v >>> 32);
        }

        byte[] bytes() {
            return data;
        }
    }

    /** One client's session: the challenge it was given, its logon, its tree and its open files. */
    private final class Connection implements Closeable {
        private final byte[] challenge = new byte[8];
        private final Map<Integer, RandomAccessFile> files = new HashMap<>();
        private int uid;
        private int tid;
        private int nextFid = 1;

        Connection() {
            new SecureRandom().nextBytes(challenge);
        }

        byte[] answer(byte[] m) {
            int command = m[4] & 0xFF;
            int offset = 32;
            int status = 0;
            java.util.List<Block> blocks = new java.util.ArrayList<>();
            while (true) {
                int wordCount = m[offset] & 0xFF;
                int words = offset + 1;
                int bytes = words + 2 * wordCount + 2;
                int byteCount = u16(m, bytes - 2);
                boolean andX = isAndX(command) && wordCount >= 2;
                try {
                    blocks.add(handle(command, m, andX ? words + 4 : words, bytes, byteCount));
                } catch (Refusal refusal) {
                    status = refusal.status;
                    blocks.clear();
                    blocks.add(new Block(command, new byte[0], new byte[0]));
                    break;
                }
                if (!andX || (m[words] & 0xFF) == 0xFF) {
                    break;
                }
                command = m[words] & 0xFF;
                offset = u16(m, words + 2);
            }
            return reply(m, status, blocks);
        }

        private byte[] reply(byte[] m, int status, java.util.List<Block> blocks) {
            int size = 32;
            for (Block block : blocks) {
                size += 3 + block.words.length + block.bytes.length + (isAndX(block.command) && status == 0 ? 4 : 0);
            }
            byte[] r = new byte[size];
            System.arraycopy(m, 0, r, 0, 4);
            r[4] = m[4];
            r[5] = (byte) status;
            r[6] = (byte) (status >> 8);
            r[7] = (byte) (status >> 16);
            r[8] = (byte) (status >> 24);
            r[9] = (byte) 0x88;
            r[10] = 0x01;
            r[11] = 0x40;
            System.arraycopy(m, 24, r, 24, 8);
            r[24] = (byte) tid;
            r[25] = (byte) (tid >> 8);
            r[28] = (byte) uid;
            r[29] = (byte) (uid >> 8);
            int at = 32;
            for (int i = 0; i < blocks.size(); i++) {
                Block block = blocks.get(i);
                boolean andX = isAndX(block.command) && status == 0;
                int wordBytes = block.words.length + (andX ? 4 : 0);
                r[at] = (byte) (wordBytes / 2);
                int next = at + 3 + wordBytes + block.bytes.length;
                int w = at + 1;
                if (andX) {
                    boolean last = i == blocks.size() - 1;
                    r[w] = last ? (byte) 0xFF : (byte) blocks.get(i + 1).command;
                    r[w + 2] = last ? 0 : (byte) next;
                    r[w + 3] = last ? 0 : (byte) (next >> 8);
                    w += 4;
                }
                System.arraycopy(block.words, 0, r, w, block.words.length);
                w += block.words.length;
                r[w] = (byte) block.bytes.length;
                r[w + 1] = (byte) (block.bytes.length >> 8);
                System.arraycopy(block.bytes, 0, r, w + 2, block.bytes.length);
                at = next;
            }
            return r;
        }

        private Block handle(int command, byte[] m, int p, int b, int byteCount) throws Refusal {
            switch (command) {
                case 0x72:
                    return negotiate(m, b, byteCount);
                case 0x73:
                    return sessionSetup(m, p, b);
                case 0x75:
                    return treeConnect(m, p, b);
                case 0xA2:
                    return create(m, p, b);
                case 0x2F:
                    return write(m, p);
                case 0x04:
                    return close(m, p);
                case 0x71:
                    tid = 0;
                    return new Block(command, new byte[0], new byte[0]);
                case 0x74:
                    uid = 0;
                    return new Block(command, new byte[0], new byte[0]);
                default:
                    throw new Refusal(STATUS_NOT_SUPPORTED);
            }
        }

        private Block negotiate(byte[] m, int b, int byteCount) {
            int dialect = 0xFFFF;
            int index = 0;
            for (int at = b; at < b + byteCount; index++) {
                String name = text(m, at + 1);
                if (name.equals("NT LM 0.12")) {
                    dialect = index;
                }
                at += name.length() + 2;
            }
            if (dialect == 0xFFFF) {
                return new Block(0x72, new Little(2).u16(dialect).bytes(), new byte[0]);
            }
            byte[] words = new Little(34).u16(dialect).u8(0x03).u16(16).u16(1).u32(16644).u32(65536).u32(0)
                    .u32(0x10 | 0x40).u64(0).u16(0).u8(challenge.length).bytes();
            byte[] domain = "WORKGROUP\0".getBytes(StandardCharsets.ISO_8859_1);
            byte[] bytes = Arrays.copyOf(challenge, challenge.length + domain.length);
            System.arraycopy(domain, 0, bytes, challenge.length, domain.length);
            return new Block(0x72, words, bytes);
        }

        private Block sessionSetup(byte[] m, int p, int b) throws Refusal {
            int lmLength = u16(m, p + 10);
            int ntLength = u16(m, p + 12);
            byte[] lm = Arrays.copyOfRange(m, b, b + lmLength);
            byte[] nt = Arrays.copyOfRange(m, b + lmLength, b + lmLength + ntLength);
            String account = text(m, b + lmLength + ntLength);
            String domain = text(m, b + lmLength + ntLength + account.length() + 1);
            // The NT field is only checked as a 24-byte NTLM response. A longer NTLMv2 response
            // there is never verified, unlike Windows servers, which accept NTLMv2, so a logon
            // passes only through the LMv2 or NTLM check.
            boolean lmv2 = lm.length == 24 && Arrays.equals(lm, NtlmPasswordAuthentication.getLMv2Response(domain,
                    account, password, challenge, Arrays.copyOfRange(lm, 16, 24)));
            boolean ntlm = nt.length == 24 && Arrays.equals(nt,
                    NtlmPasswordAuthentication.getNTLMResponse(password, challenge));
            if (!account.equalsIgnoreCase(user) || !(lmv2 || ntlm)) {
                throw new Refusal(STATUS_LOGON_FAILURE);
            }
            // Every logon gets uid 100 here, and every tree connect gets tid 1, whereas an SMB
            // server hands out its own ids per session and tree.
            uid = 100;
            return new Block(0x73, new Little(2).u16(0).bytes(), new byte[0]);
        }

        private Block treeConnect(byte[] m, int p, int b) throws Refusal {
            if (uid == 0) {
                throw new Refusal(STATUS_LOGON_FAILURE);
            }
            String path = text(m, b + u16(m, p + 2));
            if (!path.substring(path.lastIndexOf('\\') + 1).equalsIgnoreCase(share)) {
                throw new Refusal(STATUS_BAD_NETWORK_NAME);
            }
            tid = 1;
            return new Block(0x75, new Little(2).u16(0).bytes(), "A:\0NTFS\0".getBytes(StandardCharsets.ISO_8859_1));
        }

        private File resolve(String path) throws Refusal {
            try {
                File file = new File(root, path.replace('\\', '/')).getCanonicalFile();
                if (!file.toPath().startsWith(root.toPath())) {
                    throw new Refusal(STATUS_ACCESS_DENIED);
                }
                return file;
            } catch (IOException e) {
                throw new Refusal(STATUS_PATH_NOT_FOUND);
            }
        }

        private Block create(byte[] m, int p, int b) throws Refusal {
            if (tid == 0) {
                throw new Refusal(STATUS_INVALID_HANDLE);
            }
            File file = resolve(text(m, b));
            long disposition = u32(m, p + 31);
            boolean exists = file.exists();
            if (!file.getParentFile().isDirectory()) {
                throw new Refusal(STATUS_PATH_NOT_FOUND);
            }
            if (!exists && (disposition == 1 || disposition == 4)) {
                throw new Refusal(STATUS_NAME_NOT_FOUND);
            }
            if (exists && disposition == 2) {
                throw new Refusal(STATUS_NAME_COLLISION);
            }
            int fid = nextFid++;
            boolean directory = file.isDirectory();
            // Create options are not read. A name that does not exist is therefore always made as
            // a file, through RandomAccessFile, and never as a folder, unlike an SMB server, which
            // makes a folder when the directory option is set.
            if (!directory) {
                try {
                    RandomAccessFile opened = new RandomAccessFile(file, "rw");
                    if (disposition == 0 || disposition == 4 || disposition == 5) {
                        opened.setLength(0);
                    }
                    files.put(fid, opened);
                } catch (IOException e) {
                    throw new Refusal(STATUS_ACCESS_DENIED);
                }
            }
            byte[] words = new Little(64).u8(0).u16(fid).u32(exists ? 1 : 2).u64(0).u64(0).u64(0).u64(0)
                    .u32(directory ? 0x10 : 0x80).u64(file.length()).u64(file.length()).u16(0).u16(0)
                    .u8(directory ? 1 : 0).bytes();
            return new Block(0xA2, words, new byte[0]);
        }

        private Block write(byte[] m, int p) throws Refusal {
            RandomAccessFile file = files.get(u16(m, p));
            if (file == null) {
                throw new Refusal(STATUS_INVALID_HANDLE);
            }
            long offset = u32(m, p + 2) | u32(m, p + 20) << 32;
            int length = u16(m, p + 16);
            try {
                file.seek(offset);
                file.write(m, u16(m, p + 18), length);
            } catch (IOException e) {
                throw new Refusal(STATUS_ACCESS_DENIED);
            }
            return new Block(0x2F, new Little(8).u16(length).u16(0xFFFF).u32(0).bytes(), new byte[0]);
        }

        private Block close(byte[] m, int p) throws Refusal {
            int fid = u16(m, p);
            RandomAccessFile file = files.remove(fid);
            if (file == null && (fid <= 0 || fid >= nextFid)) {
                throw new Refusal(STATUS_INVALID_HANDLE);
            }
            try {
                if (file != null) {
                    file.close();
                }
            } catch (IOException e) {
                throw new Refusal(STATUS_ACCESS_DENIED);
            }
            return new Block(0x04, new byte[0], new byte[0]);
        }

        @Override
        public void close() throws IOException {
            for (RandomAccessFile file : files.values()) {
                file.close();
            }
        }
    }
}
