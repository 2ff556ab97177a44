/*
 * Stand-in for the mall's backend, which can't be had here: a small HTTP server on loopback that
 * answers the app's endpoints from an in-memory state seeded from the *.json files beside it.
 * It reads the multipart field app_data (Base64 of JSON, as the app's EncryptUtil encodes it)
 * and answers {code, msg, data} JSON encoded the same way; code "10000" is success. SMS codes it
 * sends are printed on its console, standing in for the SMS gateway.
 * Start by hand: mvn -q compile exec:java -Dexec.mainClass=mallserver.MallServer -Dexec.args=8080
 */
package mallserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class MallServer {
    /** One endpoint: returns the reply's data, or throws Refused with the message the app shows. */
    public interface Endpoint {
        Object handle(Req req) throws Refused;
    }

    public static class Refused extends Exception {
        public Refused(String msg) {
            super(msg);
        }
    }

    /** A request: the decoded app_data fields and the uploaded files by field name. */
    public static class Req {
        public final Map<String, Object> p;
        public final Map<String, List<byte[]>> files = new HashMap<>();

        Req(Map<String, Object> p) {
            this.p = p;
        }

        /** The field as text; a whole JSON number loses its ".0". */
        public String s(String key) {
            Object v = p.get(key);
            if (v instanceof Double && (Double) v == Math.floor((Double) v)) return String.valueOf(((Double) v).longValue());
            return v == null ? "" : String.valueOf(v);
        }

        public int i(String key) {
            String v = s(key);
            return v.isEmpty() ? 0 : Integer.parseInt(v);
        }
    }

    static final Gson GSON = new Gson();
    final Map<String, Endpoint> endpoints = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Random random = new Random();
    public Map<String, Object> state;
    private HttpServer http;

    public MallServer() {
        reset();
        AccountApi.register(this);
        HomeApi.register(this);
        ShopApi.register(this);
        WalletApi.register(this);
        TradeApi.register(this);
        VolunteerApi.register(this);
    }

    /** Loads the state anew from the *.json files in the data folder (system property mallserver.data). */
    public synchronized void reset() {
        state = new HashMap<>();
        smsCodes.clear();
        File[] seeds = new File(System.getProperty("mallserver.data", "stubs/mallserver")).listFiles((d, n) -> n.endsWith(".json"));
        for (File f : seeds) {
            try {
                state.putAll(GSON.<Map<String, Object>>fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() {}.getType()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public MallServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Req req = parse(ex);
            Endpoint endpoint = endpoints.get(ex.getRequestURI().getPath().substring(1));
            if (endpoint == null) throw new Refused("no such endpoint: " + ex.getRequestURI().getPath());
            Object data;
            synchronized (this) {
                data = endpoint.handle(req);
            }
            reply.put("code", "10000");
            reply.put("msg", "success");
            reply.put("data", data == null ? new HashMap<>() : data);
        } catch (Refused e) {
            reply.put("code", "20000");
            reply.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", "50000");
            reply.put("msg", String.valueOf(e));
        }
        byte[] body = Base64.getEncoder().encode(GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Splits the multipart/form-data body into app_data (decoded) and files. */
    private Req parse(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(ex.getRequestBody());
        Req req = new Req(new HashMap<>());
        int b = type.indexOf("boundary=");
        if (b < 0) return req;
        byte[] sep = ("--" + type.substring(b + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                req.files.computeIfAbsent(name, k -> new ArrayList<>()).add(content);
            } else if (name.equals("app_data")) {
                String json = new String(Base64.getDecoder().decode(new String(content, StandardCharsets.UTF_8).trim()), StandardCharsets.UTF_8);
                req.p.putAll(GSON.<Map<String, Object>>fromJson(json, new TypeToken<Map<String, Object>>() {}.getType()));
            } else {
                req.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The list stored under name in the state. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> table(String name) {
        return (List<Map<String, Object>>) state.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of the table whose field equals value, or null. */
    public Map<String, Object> find(String table, String field, String value) {
        for (Map<String, Object> row : table(table)) if (value.equals(String.valueOf(row.get(field)))) return row;
        return null;
    }

    /** The user's rows of the table, in the table's order. */
    public List<Map<String, Object>> mine(String table, Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) if (String.valueOf(user.get("user_id")).equals(row.get("user_id"))) rows.add(row);
        return rows;
    }

    /** The logged-in user that the request's token names. */
    public Map<String, Object> user(Req req) throws Refused {
        Map<String, Object> user = req.s("token").isEmpty() ? null : find("users", "token", req.s("token"));
        if (user == null) throw new Refused("请先登录");
        return user;
    }

    /** The profile the user filled in (UCenter/doPerfect), or an empty one. */
    public Map<String, Object> profile(Object userId) {
        Map<String, Object> row = find("perfects", "user_id", String.valueOf(userId));
        return row == null ? new HashMap<>() : row;
    }

    /** A new id for a row of the table: one more than the largest there. */
    public String nextId(String table, String field) {
        long max = 0;
        for (Map<String, Object> row : table(table)) max = Math.max(max, Long.parseLong(String.valueOf(row.get(field))));
        return String.valueOf(max + 1);
    }

    /** Keeps a new SMS code for the mobile and prints it, as the SMS gateway would send it. */
    public String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return code;
    }

    /** The last code sent to the mobile, as its phone would show it. */
    public String lastSms(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Checks and uses up the SMS code sent to the mobile. */
    public void checkSms(String mobile, String code) throws Refused {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new Refused("验证码错误");
        smsCodes.remove(mobile);
    }

    /** Checks the pay password as the app sends it: as typed, or as its MD5 (some payment screens send that). */
    public void checkPayPassword(Map<String, Object> user, String sent) throws Refused {
        String pwd = java.util.Objects.toString(user.get("pay_password"), "");
        if (pwd.isEmpty()) throw new Refused("请先设置支付密码");
        if (!sent.equals(pwd) && !sent.equals(md5(pwd))) throw new Refused("支付密码错误");
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The time now, in seconds since the epoch, as the server keeps times. */
    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A time in seconds since the epoch as the app shows it, or "" for none. */
    public static String time(Object epoch) {
        return epoch == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(String.valueOf(epoch)) * 1000));
    }

    /** An amount as the app shows it, with two decimals. */
    public static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    /** A QR code of the text as a PNG in a data: URI, as the mall's backend draws its promotion and volunteer codes. */
    public static String qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < matrix.getWidth(); x++) for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of the row without the named fields. */
    public static Map<String, Object> without(Map<String, Object> row, String... fields) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        for (String f : fields) copy.remove(f);
        return copy;
    }

    /** The reply for a page of a list: its page number and ten rows of it, page 1 first. */
    public static Map<String, Object> page(List<?> rows, int page) {
        int from = Math.max(page - 1, 0) * 10;
        Map<String, Object> data = new HashMap<>();
        data.put("page", String.valueOf(Math.max(page, 1)));
        data.put("list", new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + 10, rows.size()))));
        return data;
    }

    public static void main(String[] args) throws IOException {
        MallServer server = new MallServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Mall stand-in server at " + server.url());
    }
}
