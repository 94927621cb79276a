// Stand-in for the real recharge service (SOAP carrying JSON), for tests and local runs.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP stand-in for the recharge service on 127.0.0.1: answers the app's SOAP requests from
 * in-memory state seeded from seed.txt and remembers what each request changes.
 */
public final class StubServer {

    /** Answers one request type with the STMSG JSON, or throws {@link Fail}. */
    interface Handler {
        String answer(String req);
    }

    /** A refused request; its message is the STMSG of an STCODE "1" reply. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** One member's credentials, profile, balances and transactions. */
    static final class Member {
        final String mobile, password, smsPin, memType, theme, rechargeMode;
        final String firstName, lastName, email, firm;
        final int userLevel, levelLimit;
        final boolean pinRequired;
        final List<String[]> trns = new ArrayList<>();
        BigDecimal main, aeps;
        String token = "";

        Member(String[] f) {
            mobile = f[0];
            password = f[1];
            smsPin = f[2];
            main = new BigDecimal(f[3]);
            aeps = new BigDecimal(f[4]);
            memType = f[5];
            userLevel = Integer.parseInt(f[6]);
            levelLimit = Integer.parseInt(f[7]);
            theme = f[8];
            rechargeMode = f[9];
            pinRequired = f[10].equals("1");
            firstName = f[11];
            lastName = f[12];
            email = f[13];
            firm = f[14];
        }
    }

    static final String[] OPR_KEYS = {"OPRID", "OPRNAME", "OPRCODE", "SERTYPE", "SERCODE"};
    static final String[] TRN_KEYS = {"TRNNO", "TRNDATE", "CUSTMOB", "OPRNAME", "AMOUNT", "STATUS"};
    static final String[] LGN_KEYS = {"MOBILENO", "SMSPWD", "BAL", "MEMTYPE", "ULEVEL", "LLIMIT",
        "THEME", "RMODE", "PINREQ", "FNAME", "LNAME", "EMAIL", "FIRM", "SMSNO"};
    static final String[] AEPS_KEYS = {"TRNNO", "TRNDATE", "BANK", "AMOUNT", "STATUS"};
    static final String[] BANK_KEYS = {"BKID", "BKCODE", "BKNM", "MIFSC"};
    static final String[] SETTLEMENT_KEYS = {"AccountID", "BankName", "AccountName", "AccountNo", "IFSCCode"};
    /** AEPS statuses by the code the report asks for. */
    static final List<String> AEPS_STATUSES = List.of("Pending", "Success", "Reversed", "Failed", "Hold");

    private final Map<String, Member> members = new HashMap<>();
    private final List<String[]> operators = new ArrayList<>();
    private final Map<String, List<String[]>> aepsTrns = new HashMap<>();
    private final List<String[]> banks = new ArrayList<>();
    private final Map<String, List<String[]>> settlementAccounts = new HashMap<>();
    private int lastAccountId;
    private final Map<String, Handler> handlers = new HashMap<>();
    private String smsCentre = "";
    private HttpServer server;

    private StubServer() throws IOException {
        load();
        handlers.put("LGN", this::login);
        handlers.put("GB", this::balance);
        handlers.put("TRNST", this::trnStatus);
        handlers.put("AEPSRPT", this::aepsReport);
        handlers.put("GBL", this::bankList);
        handlers.put("EFSAA", this::addSettlementAccount);
        handlers.put("EFSAL", this::settlementAccountList);
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer();
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    /** The port the server listens on. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops the server at once. */
    public void stop() {
        server.stop(0);
    }

    /** Runs the server on the port in args[0] (default 8085) until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("Stub server on http://127.0.0.1:" + stub.port());
    }

    private void load() throws IOException {
        InputStream seed = StubServer.class.getResourceAsStream("seed.txt");
        if (seed == null) {
            throw new IOException("seed.txt not on the class path");
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(seed, StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (line.startsWith("#") || eq < 0) {
                    continue;
                }
                String[] f = line.substring(eq + 1).trim().split("\\|", -1);
                switch (line.substring(0, eq)) {
                    case "member" -> members.put(f[0], new Member(f));
                    case "operator" -> operators.add(f);
                    case "trn" -> members.get(f[0]).trns.add(Arrays.copyOfRange(f, 1, f.length));
                    case "smscentre" -> smsCentre = f[0];
                    case "bank" -> banks.add(f);
                    case "aeps" -> aepsTrns.computeIfAbsent(f[0], k -> new ArrayList<>()).add(Arrays.copyOfRange(f, 1, f.length));
                    default -> throw new IOException("Bad seed line: " + line);
                }
            }
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String method = find(body, "<(\\w+)[^>]*>\\s*<sRequest>", "Method");
        String req = find(body, "<sRequest>(.*?)</sRequest>", "").replace("&lt;", "<")
                .replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
        String code = "0";
        String msg;
        try {
            Handler h = handlers.get(field(req, "REQTYPE"));
            if (h == null) {
                throw new Fail("Invalid request type");
            }
            msg = h.answer(req);
        } catch (Fail f) {
            code = "1";
            msg = q(f.getMessage());
        }
        String json = "{\"MRRESP\":{\"STCODE\":\"" + code + "\",\"STMSG\":" + msg + "}}";
        byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap="
                + "\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body><" + method
                + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>"
                + json.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                + "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String login(String req) {
        Member m = members.get(field(req, "MOBILENO"));
        if (m == null || !m.password.equals(field(req, "PASSWORD"))) {
            throw new Fail("Invalid Mobile Number or Password");
        }
        String token = field(req, "TOKEN");
        if (!token.isEmpty()) {
            m.token = token;
        }
        String[] vals = {m.mobile, m.smsPin, money(m.main) + "|" + money(m.aeps), m.memType,
            "" + m.userLevel, "" + m.levelLimit, m.theme, m.rechargeMode, m.pinRequired ? "1" : "0",
            m.firstName, m.lastName, m.email, m.firm, smsCentre};
        return "{" + pairs(LGN_KEYS, vals) + ",\"OPERATORS\":" + rows(OPR_KEYS, operators) + "}";
    }

    private String balance(String req) {
        Member m = member(req);
        return rows(new String[] {"SERVICE", "BAL"},
                List.of(new String[] {"Main", money(m.main)}, new String[] {"AEPS", money(m.aeps)}));
    }

    private String trnStatus(String req) {
        Member m = member(req);
        String trnNo = field(req, "TRNNO");
        List<String[]> found = new ArrayList<>();
        for (String[] t : m.trns) {
            if (trnNo.isEmpty() ? t[2].equals(field(req, "CUSTMOB")) : t[0].equals(trnNo)) {
                found.add(t);
            }
        }
        if (found.isEmpty()) {
            throw new Fail("No Transaction Found");
        }
        return rows(TRN_KEYS, found);
    }

    /** The member's AEPS transactions dated from FDATE to TDATE (d/m/yyyy) with STATUS ("-1" any). */
    private String aepsReport(String req) {
        Member m = member(req);
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("d/M/yyyy");
        LocalDate from = LocalDate.parse(field(req, "FDATE"), dmy), to = LocalDate.parse(field(req, "TDATE"), dmy);
        String status = field(req, "STATUS");
        List<String[]> found = new ArrayList<>();
        for (String[] t : aepsTrns.getOrDefault(m.mobile, List.of())) {
            LocalDate day = LocalDate.parse(t[1].substring(0, 10), dmy);
            if (!day.isBefore(from) && !day.isAfter(to)
                    && (status.equals("-1") || status.equals("" + AEPS_STATUSES.indexOf(t[4])))) {
                found.add(t);
            }
        }
        if (found.isEmpty()) {
            throw new Fail("No Transaction Found");
        }
        return rows(AEPS_KEYS, found);
    }

    private String bankList(String req) {
        member(req);
        return rows(BANK_KEYS, banks);
    }

    /** Stores the account ACNO at the bank BKID with the IFSC for the member. */
    private String addSettlementAccount(String req) {
        Member m = member(req);
        String[] bank = banks.stream().filter(b -> b[0].equals(field(req, "BKID"))).findFirst()
                .orElseThrow(() -> new Fail("Please Select Bank"));
        settlementAccounts.computeIfAbsent(m.mobile, k -> new ArrayList<>()).add(new String[] {"" + ++lastAccountId,
            bank[2], m.firstName + " " + m.lastName, field(req, "ACNO"), field(req, "IFSC")});
        return q("Account " + field(req, "ACNO") + " added");
    }

    private String settlementAccountList(String req) {
        return rows(SETTLEMENT_KEYS, settlementAccounts.getOrDefault(member(req).mobile, List.of()));
    }

    /** The member named by MOBILENO whose SMS pin is SMSPWD. */
    private Member member(String req) {
        Member m = members.get(field(req, "MOBILENO"));
        if (m == null || !m.smsPin.equals(field(req, "SMSPWD"))) {
            throw new Fail("Invalid Mobile Number or SMS Pin");
        }
        return m;
    }

    static String field(String req, String tag) {
        return find(req, "<" + tag + ">(.*?)</" + tag + ">", "");
    }

    static String find(String text, String regex, String missing) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
        return m.find() ? m.group(1) : missing;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A JSON string literal. */
    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** JSON members "key":"value" joined by commas, without braces. */
    static String pairs(String[] keys, String[] vals) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.length; i++) {
            sb.append(i > 0 ? "," : "").append(q(keys[i])).append(':').append(q(vals[i]));
        }
        return sb.toString();
    }

    /** A JSON array of objects, one per row. */
    static String rows(String[] keys, List<String[]> rows) {
        List<String> objs = new ArrayList<>();
        for (String[] r : rows) {
            objs.add("{" + pairs(keys, r) + "}");
        }
        return "[" + String.join(",", objs) + "]";
    }
}
