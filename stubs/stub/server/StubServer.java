// Stand-in for the real recharge service (SOAP carrying JSON), for tests and local runs.
package stub.server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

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
        final String mobile, password, memType, theme, rechargeMode;
        final String firm;
        String smsPin, firstName, lastName, email;
        /** Title, address, pin code, city and state id. */
        String[] profile = {"", "", "", "", "0"};
        final int userLevel, levelLimit;
        final boolean pinRequired;
        final List<String[]> trns = new ArrayList<>();
        /** The member's ledger, complaint and topup rows, by seed line kind. */
        final Map<String, List<String[]>> lists = new HashMap<>();
        final List<byte[]> kycImages = new ArrayList<>();
        final List<String[]> selfBanks = new ArrayList<>(), settlementAccounts = new ArrayList<>();
        BigDecimal main, aeps;
        String token = "";
        /** The parent's mobile and this member's code under it. */
        String parent = "", code = "";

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

    /** A money-transfer sender: beneficiaries (id, name, bank, account) and transfers. */
    static final class Remitter {
        final List<String[]> beneficiaries = new ArrayList<>();
        final List<String[]> transfers = new ArrayList<>();
    }

    static final String[] OPR_KEYS = {"OPRID", "OPRNAME", "OPRCODE", "SERTYPE", "SERCODE"};
    static final String[] TRN_KEYS = {"TRNNO", "TRNDATE", "CUSTMOB", "OPRNAME", "AMOUNT", "STATUS"};
    static final String[] BANK_KEYS = {"BKID", "BKCODE", "BKNM", "MIFSC"};
    static final String[] AEPS_KEYS = {"TRNNO", "TRNDATE", "BANK", "AMOUNT", "STATUS"};
    static final String[] SETTLEMENT_KEYS = {"AccountID", "BankName", "AccountName", "AccountNo", "IFSCCode"};
    /** AEPS statuses by the code the report asks for. */
    static final List<String> AEPS_STATUSES = List.of("Pending", "Success", "Reversed", "Failed", "Hold");
    static final String[] SELF_BANK_KEYS = {"BKNM", "ACNO", "MIFSC", "ACNM"};
    static final String[] LGN_KEYS = {"MOBILENO", "SMSPWD", "BAL", "MEMTYPE", "ULEVEL", "LLIMIT",
        "THEME", "RMODE", "PINREQ", "FNAME", "LNAME", "EMAIL", "FIRM", "SMSNO", "ADDRESS", "PINCODE", "CITY", "STATEID"};
    /** Transaction statuses by the report's status ID. */
    static final String[] STATUSES = {"Success", "Pending", "Failure"};
    static final Map<String, String> PAYMODES = Map.of("1", "Cash", "9", "Bank Transfer", "0", "Credit");

    private final Map<String, Member> members = new HashMap<>();
    private final List<String[]> operators = new ArrayList<>();
    private final List<String[]> news = new ArrayList<>();
    private final List<String[]> states = new ArrayList<>();
    private final List<String> enquiries = new ArrayList<>();
    /** Discount percent by operator name. */
    private final Map<String, BigDecimal> discounts = new HashMap<>();
    /** Owner ("admin" or a parent's mobile) to the banks a topup can be paid into. */
    private final Map<String, List<String>> topupBanks = new HashMap<>();
    /** Topup requests and vouchers, as recorded. */
    private final List<String[]> topups = new ArrayList<>(), vouchers = new ArrayList<>();
    private final List<String[]> banks = new ArrayList<>();
    private final Map<String, List<String[]>> aepsTrns = new HashMap<>();
    private int lastAccountId;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Remitter> remitters = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private int lastTransferNo = 2000;
    private String smsCentre = "";
    /** The Host header of the request being answered. */
    private String host = "";
    private HttpServer server;

    private StubServer() throws IOException {
        load();
        handlers.put("LGN", this::login);
        handlers.put("GB", this::balance);
        handlers.put("TRNST", this::trnStatus);
        handlers.put("RCH", this::recharge);
        handlers.put("ENQUIRY", this::enquiry);
        handlers.put("NEWS", this::news);
        handlers.put("CSMSPIN", this::changeSmsPin);
        handlers.put("EDITPROFILE", this::editProfile);
        handlers.put("TRNRPT", this::trnReport);
        handlers.put("DISCLEDGER", this::discLedger);
        handlers.put("LEDGER", this::ledger);
        handlers.put("COMPLAINT", this::complaints);
        handlers.put("TOPUPRCV", this::topupsReceived);
        handlers.put("GML", this::memberList);
        handlers.put("GMD", this::memberDetail);
        handlers.put("MD", this::memberDebit);
        handlers.put("GTB", this::topupBanks);
        handlers.put("TR", this::topupRequest);
        handlers.put("VE", this::voucherEntry);
        handlers.put("MTOTP", this::remitterOtp);
        handlers.put("MTVERIFY", this::verifyOtp);
        handlers.put("MTBENE", this::beneficiaries);
        handlers.put("MTTRN", this::transfer);
        handlers.put("MTRPT", this::transferReport);
        handlers.put("KYCUP", this::kycUpload);
        handlers.put("UPIQR", this::upiQr);
        handlers.put("GBL", this::bankList);
        handlers.put("AEPSRPT", this::aepsReport);
        handlers.put("EFSAA", this::addSettlementAccount);
        handlers.put("EFSAL", this::settlementAccountList);
        handlers.put("AMSB", this::addSelfBank);
        handlers.put("GSBL", this::selfBankList);
        handlers.put("ASR", req -> settlement(req, false));
        handlers.put("ASCR", req -> settlement(req, true));
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer();
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.createContext("/UpiQr.png", StubServer::qrImage);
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
                    case "news" -> news.add(f);
                    case "state" -> states.add(f);
                    case "profile" -> members.get(f[0]).profile = Arrays.copyOfRange(f, 1, f.length);
                    case "discount" -> discounts.put(f[0], new BigDecimal(f[1]));
                    case "ledger", "complaint", "topup" -> members.get(f[0]).lists
                            .computeIfAbsent(line.substring(0, eq), k -> new ArrayList<>())
                            .add(Arrays.copyOfRange(f, 1, f.length));
                    case "parent" -> {
                        members.get(f[0]).parent = f[1];
                        members.get(f[0]).code = f[2];
                    }
                    case "topupbank" -> topupBanks.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f[1]);
                    case "beneficiary" -> remitter(f[0]).beneficiaries.add(Arrays.copyOfRange(f, 1, f.length));
                    case "transfer" -> remitter(f[0]).transfers.add(Arrays.copyOfRange(f, 1, f.length));
                    case "bank" -> banks.add(f);
                    case "aeps" -> aepsTrns.computeIfAbsent(f[0], k -> new ArrayList<>()).add(Arrays.copyOfRange(f, 1, f.length));
                    case "selfbank" -> members.get(f[0]).selfBanks.add(Arrays.copyOfRange(f, 1, f.length));
                    default -> throw new IOException("Bad seed line: " + line);
                }
            }
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        host = ex.getRequestHeaders().getFirst("Host");
        String method = find(body, "<(\\w+)[^>]*>\\s*<sRequest>", "Method");
        String req = unescape(find(body, "<sRequest>(.*?)</sRequest>", ""));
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
            m.firstName, m.lastName, m.email, m.firm, smsCentre, m.profile[1], m.profile[2], m.profile[3], m.profile[4]};
        return "{" + pairs(LGN_KEYS, vals) + ",\"OPERATORS\":" + rows(OPR_KEYS, operators)
                + ",\"STATES\":" + rows(new String[] {"STATEID", "STATENAME"}, states) + "}";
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

    /** Debits a recharge (operator by id or code) and records it. */
    private String recharge(String req) {
        Member m = member(req);
        String code = field(req, "OPRCODE"), mobile = field(req, "CUSTMOB"), operator = null;
        for (String[] o : operators) {
            operator = o[0].equals(code) || o[2].equals(code) ? o[1] : operator;
        }
        if (operator == null) {
            throw new Fail("Invalid Operator");
        }
        int trnNo = 1001;
        for (Member each : members.values()) {
            trnNo += each.trns.size();
        }
        BigDecimal amount = debit(m, amount(req), "TR" + trnNo);
        m.trns.add(new String[] {"TR" + trnNo, now(), mobile, operator, money(amount), "Success"});
        return "{\"MSG\":" + q(operator + " recharge of " + money(amount) + " to " + mobile + " successful, TRN No TR"
                + trnNo) + ",\"BAL\":\"" + money(m.main) + "|" + money(m.aeps) + "\"}";
    }

    private String enquiry(String req) {
        if (!field(req, "MOBILENO").matches("\\d{10}")) {
            throw new Fail("Please enter 10 digit mobile number");
        }
        enquiries.add(req);
        return q("Enquiry " + enquiries.size() + " of " + field(req, "NAME") + " registered");
    }

    /** The news for all members (type 0) and for the member's type. */
    private String news(String req) {
        Member m = member(req);
        List<String[]> found = new ArrayList<>();
        for (String[] n : news) {
            if (n[0].equals("0") || n[0].equals(m.memType)) {
                found.add(Arrays.copyOfRange(n, 1, n.length));
            }
        }
        return rows(new String[] {"NEWSDATE", "NEWS"}, found);
    }

    private String changeSmsPin(String req) {
        Member m = member(req);
        m.smsPin = field(req, "NEWSMSPWD");
        return q("SMS Pin changed");
    }

    private String editProfile(String req) {
        Member m = member(req);
        m.firstName = field(req, "FNAME");
        m.lastName = field(req, "LNAME");
        m.email = field(req, "EMAIL");
        m.profile = new String[] {field(req, "TITLE"), field(req, "ADDRESS"), field(req, "PINCODE"), field(req, "CITY"),
            field(req, "STATEID")};
        return q("Profile of " + m.firstName + " " + m.lastName + " updated");
    }

    private String trnReport(String req) {
        String status = field(req, "STATUS");
        List<String[]> found = new ArrayList<>();
        for (String[] t : between(member(req).trns, 1, req)) {
            if ((status.equals("-1") || t[5].equals(STATUSES[Integer.parseInt(status)])) && t[3].equals(field(req, "OPRNAME"))) {
                found.add(t);
            }
        }
        return rows(TRN_KEYS, some(found));
    }

    /** The discount each successful transaction in the dates earned at its operator's percent. */
    private String discLedger(String req) {
        List<String[]> found = new ArrayList<>();
        for (String[] t : between(member(req).trns, 1, req)) {
            BigDecimal percent = discounts.get(t[3]);
            if (t[5].equals("Success") && percent != null) {
                found.add(new String[] {t[1], t[0], t[3], t[4], percent.toPlainString(),
                    money(new BigDecimal(t[4]).multiply(percent).movePointLeft(2))});
            }
        }
        return rows(new String[] {"TRNDATE", "TRNNO", "OPRNAME", "AMOUNT", "DISCPER", "DISCAMT"}, some(found));
    }

    /** The ledger rows in the dates, each with the running balance of all the member's rows, ending at its main balance. */
    private String ledger(String req) {
        Member m = member(req);
        List<String[]> rows = m.lists.getOrDefault("ledger", List.of()), all = new ArrayList<>();
        BigDecimal balance = m.main;
        for (String[] l : rows) {
            balance = balance.subtract(new BigDecimal(l[2]));
        }
        for (String[] l : rows) {
            balance = balance.add(new BigDecimal(l[2]));
            all.add(new String[] {l[0], l[1], l[2], money(balance)});
        }
        return rows(new String[] {"DATE", "PARTICULARS", "AMOUNT", "BALANCE"}, some(between(all, 0, req)));
    }

    private String complaints(String req) {
        return rows(new String[] {"DATE", "TRNNO", "SUBJECT", "STATUS"},
                some(between(member(req).lists.getOrDefault("complaint", List.of()), 0, req)));
    }

    private String topupsReceived(String req) {
        String mode = field(req, "PAYMODE");
        List<String[]> found = new ArrayList<>();
        for (String[] t : between(member(req).lists.getOrDefault("topup", List.of()), 3, req)) {
            if (mode.equals("-1") || t[2].equals(mode)) {
                found.add(new String[] {t[0], t[1], PAYMODES.get(t[2]), t[3], t[4], t[5], t[6]});
            }
        }
        return rows(new String[] {"ORDERDATE", "ORDERAMT", "PAYMENTMODE", "TOPUPDATE", "TOPUPAMT", "TOPUPBY", "STATUS"},
                some(found));
    }

    /** The rows whose date in column col is from FROMDATE to TODATE (no TODATE: no end). */
    static List<String[]> between(List<String[]> list, int col, String req) {
        LocalDate from = day(field(req, "FROMDATE"));
        String to = field(req, "TODATE");
        List<String[]> found = new ArrayList<>();
        for (String[] r : list) {
            LocalDate d = day(r[col]);
            if (!d.isBefore(from) && (to.isEmpty() || !d.isAfter(day(to)))) {
                found.add(r);
            }
        }
        return found;
    }

    /** The banks of list TYPE, or with TYPE 0 those whose BKID is BID; throws when none. */
    private List<String[]> banks(String type, String bankId) {
        List<String[]> found = new ArrayList<>();
        for (String[] b : banks) {
            if (type.equals("0") ? b[1].equals(bankId) : b[0].equals(type)) {
                found.add(Arrays.copyOfRange(b, 1, b.length));
            }
        }
        if (found.isEmpty()) {
            throw new Fail("No Bank Found");
        }
        return found;
    }

    /** The day of a d/m/yyyy date, with or without a time after it. */
    static LocalDate day(String date) {
        return LocalDate.parse(date.trim().split(" ")[0], DateTimeFormatter.ofPattern("d/M/yyyy"));
    }

    /** The rows found, or a Fail when there are none. */
    static List<String[]> some(List<String[]> found) {
        if (found.isEmpty()) {
            throw new Fail("No Record Found");
        }
        return found;
    }

    private String memberList(String req) {
        Member m = member(req);
        List<String[]> found = new ArrayList<>();
        for (Member c : members.values()) {
            if (c.parent.equals(m.mobile)) {
                found.add(new String[] {c.code, c.firm, c.firstName + " " + c.lastName, c.mobile});
            }
        }
        return rows(new String[] {"MCODE", "FIRM", "NAME", "MOBILE"}, found);
    }

    private String memberDetail(String req) {
        Member c = ownMember(member(req), field(req, "MCODE"));
        String[] row = {money(add(c, field(req, "WALLET"), BigDecimal.ZERO)), c.email};
        return rows(new String[] {"BAL", "INFO"}, List.<String[]>of(row));
    }

    /** Moves AMOUNT from an own member's WALLET to the member's. */
    private String memberDebit(String req) {
        Member m = member(req);
        Member c = ownMember(m, field(req, "MCODE"));
        String wallet = field(req, "WALLET");
        BigDecimal amount = amount(req);
        if (add(c, wallet, amount.negate()).signum() < 0) {
            add(c, wallet, amount);
            throw new Fail("Insufficient balance in " + c.firm + "'s " + wallet + " wallet");
        }
        if (wallet.equals("Main")) {
            ledgerRow(c, "Debited from " + c.firm, amount.negate());
            ledgerRow(m, "Debited from " + c.firm, amount);
        }
        return q("Debited " + money(amount) + " from " + c.firm + ". Your " + wallet + " balance: " + money(add(m, wallet, amount)));
    }

    private String topupBanks(String req) {
        List<String> found = topupBanks.getOrDefault(receiver(member(req), field(req, "ULEVEL").equals("3")), List.of());
        return "[" + String.join(",", found.stream().map(StubServer::q).toList()) + "]";
    }

    /** A topup request to the admin (USERTYPE 2) or the parent; NEFT (MODE 1) names their bank. */
    private String topupRequest(String req) {
        Member m = member(req);
        String to = receiver(m, field(req, "USERTYPE").equals("2"));
        BigDecimal amount = amount(req);
        if (field(req, "MODE").equals("1") && !topupBanks.getOrDefault(to, List.of()).contains(field(req, "BANK"))) {
            throw new Fail("Invalid Bank");
        }
        topups.add(new String[] {m.mobile, to, field(req, "MODE"), field(req, "BANK"), money(amount), field(req, "REMARKS")});
        return q("Topup request " + topups.size() + " of " + money(amount) + " sent to " + to);
    }

    private String voucherEntry(String req) {
        Member m = member(req);
        Member c = ownMember(m, field(req, "MEMBER"));
        BigDecimal amount = amount(req);
        vouchers.add(new String[] {m.mobile, c.mobile, money(amount), field(req, "VDATE"), field(req, "REFNO"), field(req, "REMARKS")});
        return q("Voucher " + vouchers.size() + " of " + money(amount) + " for " + c.firm + " on " + field(req, "VDATE") + " saved");
    }

    /** The member's own member with the code or mobile number. */
    private Member ownMember(Member m, String key) {
        for (Member c : members.values()) {
            if (c.parent.equals(m.mobile) && (c.code.equals(key) || c.mobile.equals(key))) {
                return c;
            }
        }
        throw new Fail("Invalid Member");
    }

    /** Adds amount to the wallet ("Main" or "AEPS"); returns its balance. */
    private static BigDecimal add(Member m, String wallet, BigDecimal amount) {
        return switch (wallet) {
            case "Main" -> m.main = m.main.add(amount);
            case "AEPS" -> m.aeps = m.aeps.add(amount);
            default -> throw new Fail("Invalid Wallet");
        };
    }

    /** The request's AMOUNT, a positive number. */
    private static BigDecimal amount(String req) {
        String amount = field(req, "AMOUNT");
        if (!amount.matches("\\d+(\\.\\d+)?") || new BigDecimal(amount).signum() == 0) {
            throw new Fail("Invalid Amount");
        }
        return new BigDecimal(amount);
    }

    /** Takes amount from the member's main balance, refusing more than it holds, with a ledger row for trnNo; returns amount. */
    private static BigDecimal debit(Member m, BigDecimal amount, String trnNo) {
        if (amount.compareTo(m.main) > 0) {
            throw new Fail("Insufficient Balance");
        }
        m.main = m.main.subtract(amount);
        ledgerRow(m, trnNo, amount.negate());
        return amount;
    }

    /** Adds today's ledger row for a change of the member's main balance by the signed amount. */
    private static void ledgerRow(Member m, String reference, BigDecimal amount) {
        m.lists.computeIfAbsent("ledger", k -> new ArrayList<>()).add(new String[] {now().substring(0, 10), reference,
            money(amount)});
    }

    /** This moment as a transaction date, dd/MM/yyyy HH:mm:ss. */
    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
    }

    /** "admin", or the member's parent. */
    private String receiver(Member m, boolean admin) {
        if (!admin && m.parent.isEmpty()) {
            throw new Fail("No Parent Found");
        }
        return admin ? "admin" : m.parent;
    }

    /** Texts (here: prints) a new OTP to the remitter REMMOB. */
    private String remitterOtp(String req) {
        member(req);
        String mobile = field(req, "REMMOB");
        String otp = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        otps.put(mobile, otp);
        System.out.println("OTP for remitter " + mobile + ": " + otp);
        return q("OTP sent to " + mobile);
    }

    /** Checks an OTP once; a good one makes its remitter known. */
    private String verifyOtp(String req) {
        member(req);
        String mobile = field(req, "REMMOB");
        String otp = otps.remove(mobile);
        if (otp == null || !otp.equals(field(req, "OTP"))) {
            throw new Fail("Invalid OTP");
        }
        remitter(mobile);
        return q("Remitter " + mobile + " verified");
    }

    private String beneficiaries(String req) {
        member(req);
        return rows(new String[] {"BENEID", "NAME", "BANK", "ACNO"}, knownRemitter(req).beneficiaries);
    }

    /** Debits AMOUNT from the member's main balance, if it holds it, to the remitter's BENEID. */
    private String transfer(String req) {
        Member m = member(req);
        Remitter r = knownRemitter(req);
        String[] bene = r.beneficiaries.stream().filter(b -> b[0].equals(field(req, "BENEID"))).findFirst()
                .orElseThrow(() -> new Fail("Invalid Beneficiary"));
        String trnNo = "MT" + (lastTransferNo + 1);
        BigDecimal amount = debit(m, amount(req), trnNo);
        lastTransferNo++;
        r.transfers.add(new String[] {trnNo, now(), bene[1], money(amount), "Success"});
        return q("Transferred " + money(amount) + " to " + bene[1] + ", TRN " + trnNo + ", balance " + money(m.main));
    }

    /** The remitter's transfers: all ("history"), the successful ("report") or the pending (inquiry). */
    private String transferReport(String req) {
        member(req);
        String type = field(req, "TYPE");
        List<String[]> found = knownRemitter(req).transfers.stream()
                .filter(t -> type.equals("history") || t[4].equals(type.equals("report") ? "Success" : "Pending")).toList();
        return rows(new String[] {"TRNNO", "TRNDATE", "BENENAME", "AMOUNT", "STATUS"}, some(found));
    }

    private Remitter remitter(String mobile) {
        return remitters.computeIfAbsent(mobile, k -> new Remitter());
    }

    /** The remitter named by REMMOB, once seeded or verified. */
    private Remitter knownRemitter(String req) {
        Remitter r = remitters.get(field(req, "REMMOB"));
        if (r == null) {
            throw new Fail("Remitter Not Found");
        }
        return r;
    }

    private String kycUpload(String req) {
        Member m = member(req);
        byte[] image = Base64.getMimeDecoder().decode(field(req, "IMGDATA"));
        m.kycImages.add(image);
        return q("KYC document " + m.kycImages.size() + " uploaded (" + field(req, "IMGTYPE") + ", " + image.length + " bytes)");
    }

    /** The member's UPI pay link for AMOUNT and the URL of its QR image. */
    private String upiQr(String req) {
        Member m = member(req);
        String link = "upi://pay?pa=" + m.mobile + "@icici&pn=" + URLEncoder.encode(m.firm, StandardCharsets.UTF_8)
                + "&am=" + money(amount(req)) + "&cu=INR";
        return "{" + pairs(new String[] {"PAYURL", "QRURL"}, new String[] {link,
            "http://" + host + "/UpiQr.png?link=" + URLEncoder.encode(link, StandardCharsets.UTF_8)}) + "}";
    }

    /** Serves the QR code of the query's link as a PNG. */
    private static void qrImage(HttpExchange ex) throws IOException {
        String link = URLDecoder.decode(find(ex.getRequestURI().getRawQuery(), "link=([^&]*)", ""), StandardCharsets.UTF_8);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_BYTE_BINARY);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 200, 200);
            for (int i = 0; i < 200 * 200; i++) {
                image.setRGB(i % 200, i / 200, matrix.get(i % 200, i / 200) ? 0 : 0xFFFFFF);
            }
        } catch (WriterException e) {
            throw new IOException(e);
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            ImageIO.write(image, "png", os);
        }
    }

    private String bankList(String req) {
        member(req);
        return rows(BANK_KEYS, banks(field(req, "TYPE"), ""));
    }

    /** The member's AEPS transactions from FROMDATE to TODATE with STATUS ("-1" any). */
    private String aepsReport(String req) {
        String status = field(req, "STATUS");
        List<String[]> found = new ArrayList<>();
        for (String[] t : between(aepsTrns.getOrDefault(member(req).mobile, List.of()), 1, req)) {
            if (status.equals("-1") || status.equals("" + AEPS_STATUSES.indexOf(t[4]))) {
                found.add(t);
            }
        }
        if (found.isEmpty()) {
            throw new Fail("No Transaction Found");
        }
        return rows(AEPS_KEYS, found);
    }

    /** Stores the account ACNO at the bank BKID with the IFSC for the member. */
    private String addSettlementAccount(String req) {
        Member m = member(req);
        String bank = banks("0", field(req, "BKID")).get(0)[2];
        m.settlementAccounts.add(new String[] {"" + ++lastAccountId,
            bank, m.firstName + " " + m.lastName, field(req, "ACNO"), field(req, "IFSC")});
        return q("Account " + field(req, "ACNO") + " added");
    }

    private String settlementAccountList(String req) {
        return rows(SETTLEMENT_KEYS, member(req).settlementAccounts);
    }

    private String addSelfBank(String req) {
        Member m = member(req);
        String bank = banks("0", field(req, "BKID")).get(0)[2];
        m.selfBanks.add(new String[] {bank, field(req, "ACNO"), field(req, "IFSC"), field(req, "ACNM")});
        return q("Bank account " + field(req, "ACNO") + " of " + bank + " added");
    }

    private String selfBankList(String req) {
        Member m = member(req);
        if (m.selfBanks.isEmpty()) {
            throw new Fail("No Bank Account Found");
        }
        return rows(SELF_BANK_KEYS, m.selfBanks);
    }

    /** ASR: what settling SAMOUNT gives, free to the wallet (STYPE 1) or 1 % less to a bank; ASCR: do it. */
    private String settlement(String req, boolean confirm) {
        Member m = member(req);
        BigDecimal amount = new BigDecimal(field(req, "SAMOUNT"));
        boolean wallet = field(req, "STYPE").equals("1");
        if (amount.compareTo(m.aeps) > 0) {
            throw new Fail("Insufficient AEPS Balance");
        }
        String to = wallet ? "main wallet" : banks("0", field(req, "BID")).get(0)[2] + " account " + field(req, "ACNO");
        BigDecimal charge = wallet ? BigDecimal.ZERO : amount.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        BigDecimal transfer = amount.subtract(charge);
        if (!confirm) {
            return "{" + pairs(new String[] {"STYPE", "DPER", "DRS", "TAMT"},
                    new String[] {wallet ? "Wallet" : "Bank", wallet ? "0" : "1", money(charge), money(transfer)}) + "}";
        }
        m.aeps = m.aeps.subtract(amount);
        if (wallet) {
            m.main = m.main.add(transfer);
            ledgerRow(m, "Settled to " + to, transfer);
        }
        return q("Rs " + money(transfer) + " settled to " + to);
    }

    /** The member named by MOBILENO whose SMS pin is SMSPWD. */
    private Member member(String req) {
        Member m = members.get(field(req, "MOBILENO"));
        if (m == null || !m.smsPin.equals(field(req, "SMSPWD"))) {
            throw new Fail("Invalid Mobile Number or SMS Pin");
        }
        return m;
    }

    /** The text of the request's tag, unescaped as typed. */
    static String field(String req, String tag) {
        return unescape(find(req, "<" + tag + ">(.*?)</" + tag + ">", ""));
    }

    static String unescape(String xml) {
        return xml.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
                .replace("&#39;", "'").replace("&amp;", "&");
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
