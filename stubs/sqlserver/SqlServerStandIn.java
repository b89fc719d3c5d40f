// Stand-in for Microsoft SQL Server, which can't run here (started by the tests and the device
// runner's step "sqlserver"). It serves one database on 127.0.0.1 over SQL Server's own protocol,
// TDS 7.1, so the program's MSSQL replacement reaches it with the jTDS driver as it would a real
// server (the setting mssql.port names its port). The engine behind it is H2 (com.h2database:h2) in its MSSQLServer mode;
// what that mode lacks of the T-SQL that jTDS, class3 and the screens send is done here: the session
// batch that jTDS sends at login (SELECT @@MAX_PRECISION, SET ...), "NOT FOR REPLICATION" (no
// replication here), @@IDENTITY (H2's SCOPE_IDENTITY()), a bit column compared with the text 'True' or
// 'False' (H2's TRUE, FALSE) and INFORMATION_SCHEMA.TABLES, which lists only the database's own tables
// and views as on SQL Server. A wrong login or an unknown database is refused with SQL Server's errors
// 18456 and 4060.
package sqlserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

public class SqlServerStandIn implements AutoCloseable {
    private final String database, user, password, url;
    private final ServerSocket server;
    private final Connection keeper;

    /** Starts serving the empty database with the one login, on a free port of 127.0.0.1 (see port()). */
    public SqlServerStandIn(String database, String user, String password) throws Exception {
        this.database = database;
        this.user = user;
        this.password = password;
        url = "jdbc:h2:mem:" + database + System.nanoTime()
                + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE";
        keeper = new org.h2.Driver().connect(url, null);
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::accept, "sqlserver-stand-in");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws Exception {
        server.close();
        keeper.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "sqlserver-stand-in-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    // --- one client session ---

    private static final int PACKET = 4096;
    private static final byte[] COLLATION = {0x09, 0x04, (byte) 0xD0, 0x00, 0x34};

    private void serve(Socket s) {
        try (s; Connection c = new org.h2.Driver().connect(url, null)) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            boolean loggedIn = false;
            while (true) {
                int[] type = new int[1];
                byte[] body = read(in, type);
                if (body == null) return;
                Tokens reply = new Tokens();
                if (type[0] == 0x12) {
                    // pre-login (offsets and lengths big-endian): version 9.0, encryption not supported
                    reply.bytes(new byte[] {0, 0, 11, 0, 6, 1, 0, 17, 0, 1, (byte) 0xFF, 9, 0, 0, 0, 0, 0, 2});
                } else if (type[0] == 0x10) {
                    loggedIn = login(body, reply);
                } else if (type[0] == 0x01 && loggedIn) {
                    batch(c, new String(body, StandardCharsets.UTF_16LE), reply);
                } else if (type[0] == 0x06) {
                    reply.done(0x20, 0, 0);
                } else {
                    reply.error(4002, "The incoming tabular data stream (TDS) protocol stream is incorrect.", 16).done(0x02, 0, 0);
                }
                write(out, reply.toByteArray());
            }
        } catch (IOException | SQLException e) {
            // the client went away
        }
    }

    /** One message of the client (its packets joined); null at the end of the stream. */
    private static byte[] read(DataInputStream in, int[] type) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        int status;
        do {
            byte[] head = new byte[8];
            try {
                in.readFully(head);
            } catch (java.io.EOFException e) {
                return null;
            }
            type[0] = head[0] & 0xFF;
            status = head[1] & 0xFF;
            int length = ((head[2] & 0xFF) << 8) | (head[3] & 0xFF);
            byte[] data = new byte[length - 8];
            in.readFully(data);
            body.write(data);
        } while ((status & 1) == 0);
        return body.toByteArray();
    }

    /** The reply as packets of type 4 (tabular result), the last one marked end of message. */
    private static void write(OutputStream out, byte[] reply) throws IOException {
        int at = 0, id = 1;
        do {
            int n = Math.min(PACKET - 8, reply.length - at);
            boolean last = at + n == reply.length;
            // Every packet carries 0 in header bytes 4 and 5, the session id, where SQL Server
            // puts the id of the session it gave this connection.
            out.write(new byte[] {4, (byte) (last ? 1 : 0), (byte) ((n + 8) >> 8), (byte) (n + 8), 0, 0, (byte) id++, 0});
            out.write(reply, at, n);
            at += n;
        } while (at < reply.length);
        out.flush();
    }

    private boolean login(byte[] b, Tokens reply) {
        String login = text(b, 40, false), pass = text(b, 44, true), db = text(b, 68, false);
        if (db.isEmpty()) db = database;
        if (!login.equalsIgnoreCase(user) || !pass.equals(password)) {
            reply.error(18456, "Login failed for user '" + login + "'.", 14).done(0x02, 0, 0);
            return false;
        }
        if (!db.equalsIgnoreCase(database)) {
            reply.error(4060, "Cannot open database \"" + db + "\" requested by the login. The login failed.", 11).done(0x02, 0, 0);
            return false;
        }
        reply.envchange(1, database, "master").envchange(4, String.valueOf(PACKET), String.valueOf(PACKET));
        // the collation, Latin1_General_CI_AS, whose code page jTDS uses for the texts that are not Unicode
        reply.b(0xE3).s(8).b(7).b(5).bytes(COLLATION).b(0);
        Tokens ack = new Tokens().b(1).b(7).b(1).b(0).b(0).bvarchar("Microsoft SQL Server").b(9).b(0).b(0).b(0);
        reply.b(0xAD).s(ack.size()).bytes(ack.toByteArray()).done(0, 0, 0);
        return true;
    }

    /** A text of the login record, by its offset and length at the given place; a password is unscrambled. */
    private static String text(byte[] b, int at, boolean password) {
        int offset = (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8, chars = (b[at + 2] & 0xFF) | (b[at + 3] & 0xFF) << 8;
        byte[] t = new byte[chars * 2];
        for (int i = 0; i < t.length; i++) {
            int x = b[offset + i] & 0xFF;
            if (password) {
                x ^= 0xA5;
                x = ((x & 0x0F) << 4) | (x >> 4);
            }
            t[i] = (byte) x;
        }
        return new String(t, StandardCharsets.UTF_16LE);
    }

    // --- a batch of SQL ---

    private void batch(Connection c, String sql, Tokens reply) {
        String[] statements = {sql};
        // the session batch of jTDS: one statement a line
        if (sql.startsWith("SELECT @@MAX_PRECISION") || sql.startsWith("SET ") || sql.startsWith("IF @@TRANCOUNT"))
            statements = sql.split("\r?\n");
        for (int i = 0; i < statements.length; i++) {
            int more = i < statements.length - 1 ? 0x01 : 0;
            String st = statements[i].trim();
            // These lines get a bare DONE and are never run, so no SET option or transaction step
            // of the jTDS session batch reaches the H2 session, whereas SQL Server applies them.
            if (st.startsWith("SET ") || st.startsWith("IF @@TRANCOUNT")) {
                reply.done(more, 0, 0);
            } else if (st.equals("SELECT @@MAX_PRECISION")) {
                // This reply is fixed and H2 is not asked, whereas SQL Server reports its own
                // setting.
                reply.b(0x81).s(1).s(0).s(0).b(0x26).b(1).bvarchar("").b(0xD1).b(1).b(38).done(0x10 | more, 0xC1, 1);
            } else {
                try {
                    run(c, dialect(c, st), reply, more);
                } catch (SQLException e) {
                    // The client gets H2's own error code and message, always with severity 16,
                    // not the number and text SQL Server gives for the same failure.
                    reply.error(e.getErrorCode(), e.getMessage(), 16).done(0x02 | more, 0, 0);
                }
            }
        }
    }

    private static final java.util.regex.Pattern FLAG = java.util.regex.Pattern.compile(
            "([\\w\\[\\]]+)(\\s*(?:=|<>|!=)\\s*)'(True|False)'", java.util.regex.Pattern.CASE_INSENSITIVE);

    /** What H2's MSSQLServer mode lacks, said in its own words. */
    private static String dialect(Connection c, String sql) throws SQLException {
        // a bit column compared with 'True' or 'False': SQL Server converts the text, H2 wants TRUE or FALSE
        java.util.regex.Matcher m = FLAG.matcher(sql);
        if (m.find()) {
            java.util.Set<String> flags = new java.util.HashSet<>();
            try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(
                    "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE DATA_TYPE = 'BOOLEAN'")) {
                while (rs.next()) flags.add(rs.getString(1).toUpperCase());
            }
            StringBuilder sb = new StringBuilder();
            do {
                boolean flag = flags.contains(m.group(1).replaceAll("[\\[\\]]", "").toUpperCase());
                m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(
                        flag ? m.group(1) + m.group(2) + m.group(3).toUpperCase() : m.group()));
            } while (m.find());
            sql = m.appendTail(sb).toString();
        }
        return sql.replaceAll("(?i)\\s+NOT FOR REPLICATION", "")
                .replaceAll("(?i)@@IDENTITY", "SCOPE_IDENTITY()")
                .replaceAll("(?i)INFORMATION_SCHEMA\\.TABLES", "(SELECT TABLE_CATALOG, TABLE_SCHEMA, TABLE_NAME, TABLE_TYPE"
                        + " FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA <> 'INFORMATION_SCHEMA') AS TABLES");
    }

    private static void run(Connection c, String sql, Tokens reply, int more) throws SQLException {
        try (Statement st = c.createStatement()) {
            if (!st.execute(sql)) {
                int n = st.getUpdateCount();
                reply.done((n >= 0 ? 0x10 : 0) | more, 0, Math.max(n, 0));
                return;
            }
            ResultSet rs = st.getResultSet();
            ResultSetMetaData md = rs.getMetaData();
            int n = md.getColumnCount();
            int[] kind = new int[n];
            reply.b(0x81).s(n);
            for (int i = 0; i < n; i++) {
                kind[i] = kind(md.getColumnType(i + 1));
                reply.s(0).s(0x01).b(kind[i]);
                if (kind[i] == 0xE7) reply.s(8000).bytes(COLLATION);
                else reply.b(kind[i] == 0x68 ? 1 : 8);
                reply.bvarchar(md.getColumnLabel(i + 1));
            }
            int rows = 0;
            while (rs.next()) {
                rows++;
                reply.b(0xD1);
                for (int i = 0; i < n; i++) reply.value(kind[i], rs, i + 1);
            }
            reply.done(0x10 | more, 0xC1, rows);
        }
    }

    /** The TDS type a column is sent as: whole numbers as INTN(8), others as FLTN(8), flags as BITN, the rest as text. */
    private static int kind(int sqlType) {
        switch (sqlType) {
            case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER: case Types.BIGINT: return 0x26;
            case Types.FLOAT: case Types.REAL: case Types.DOUBLE: return 0x6D;
            case Types.BOOLEAN: case Types.BIT: return 0x68;
            // DECIMAL, NUMERIC, dates and every other type go out as NVARCHAR text, where SQL
            // Server sends each in its own TDS type. Every whole number is sent 8 bytes wide
            // whatever its column's size.
            default: return 0xE7;
        }
    }

    /** The bytes of the tokens of a reply, little-endian as TDS has them. */
    private static class Tokens extends ByteArrayOutputStream {
        Tokens b(int v) {
            write(v);
            return this;
        }

        Tokens s(int v) {
            return b(v & 0xFF).b((v >> 8) & 0xFF);
        }

        Tokens i(long v) {
            return s((int) v & 0xFFFF).s((int) (v >> 16) & 0xFFFF);
        }

        Tokens bytes(byte[] v) {
            write(v, 0, v.length);
            return this;
        }

        Tokens bvarchar(String v) {
            return b(v.length()).bytes(v.getBytes(StandardCharsets.UTF_16LE));
        }

        Tokens envchange(int type, String now, String before) {
            Tokens t = new Tokens().b(type).bvarchar(now).bvarchar(before);
            return b(0xE3).s(t.size()).bytes(t.toByteArray());
        }

        Tokens error(int number, String message, int severity) {
            Tokens t = new Tokens().i(number).b(1).b(severity).s(message.length())
                    .bytes(message.getBytes(StandardCharsets.UTF_16LE)).bvarchar("STANDIN").bvarchar("").s(1);
            return b(0xAA).s(t.size()).bytes(t.toByteArray());
        }

        Tokens done(int status, int command, int count) {
            return b(0xFD).s(status).s(command).i(count);
        }

        Tokens value(int kind, ResultSet rs, int column) throws SQLException {
            if (kind == 0x26) {
                long v = rs.getLong(column);
                return rs.wasNull() ? b(0) : b(8).i(v).i(v >> 32);
            }
            if (kind == 0x6D) {
                double v = rs.getDouble(column);
                long bits = Double.doubleToLongBits(v);
                return rs.wasNull() ? b(0) : b(8).i(bits).i(bits >> 32);
            }
            if (kind == 0x68) {
                boolean v = rs.getBoolean(column);
                return rs.wasNull() ? b(0) : b(1).b(v ? 1 : 0);
            }
            String v = rs.getString(column);
            if (v == null) return s(0xFFFF);
            // Longer text is cut to 4000 characters, because every text column is declared at 8000
            // bytes. SQL Server would send such a value whole as NVARCHAR(MAX).
            if (v.length() > 4000) v = v.substring(0, 4000);
            return s(v.length() * 2).bytes(v.getBytes(StandardCharsets.UTF_16LE));
        }
    }
}
