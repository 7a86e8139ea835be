// Stands in for the vendor's API server (not reachable): serves every endpoint of the app's two ApiService
// interfaces in the app's own wire format, keeping its data in memory and uploaded files in a temp folder.
package stubserver;

import com.evtaro.base.utils.EncryptUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Requests: POST api/..., body EncryptUtils-encrypted {"_ddata", "_hdata"} (multipart: form field "_sdata" plus file
 * "upfile"). Replies: HTTP 200, encrypted {"_hdata": {code, msg}, "_ddata": {data}}, code 0 = success. Also GET
 * files/NAME (uploaded files, banner art, the style catalogue data.json and its art) and item/QID (an item's web page).
 */
public class ApiServer {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final File dir;
    private final Map<String, UserRec> byDevcode = new HashMap<>();
    private final Map<String, UserRec> byToken = new HashMap<>();
    private final Map<String, UserRec> byUid = new HashMap<>();
    private final Map<Integer, Item> items = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<Price> prices = new ArrayList<>();
    private final List<Banner> banners = new ArrayList<>();
    private final List<Style> styles = new ArrayList<>();
    private boolean showAd;
    private String lastOrderNo;
    private int nextUserId = 1;
    private int nextQid = 1;
    private int nextFile = 1;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        dir = Files.createTempDirectory("apiserver").toFile();
        prices.add(new Price(101, 0, "1个月VIP", 3000, 1500, 0, 1, 31));
        prices.add(new Price(102, 0, "12个月VIP", 18000, 6800, 1, 1, 365));
        prices.add(new Price(103, 0, "永久VIP", 36000, 12800, 0, 2, 0));
        prices.add(new Price(201, 1, "12个月HiVIP", 36000, 16800, 1, 3, 365));
        prices.add(new Price(202, 1, "永久HiVIP", 68000, 29800, 0, 4, 0));
        addBanner("活码: 内容可随时修改", 0xFF3F7FE0);
        addBanner("图片、音视频、文件都能生成二维码", 0xFFE0803F);
        addStyle(0x4CAF50, 0);
        addStyle(0xFFC107, 1);
        Files.write(new File(dir, "data.json").toPath(), gson.toJson(styles).getBytes(StandardCharsets.UTF_8));
    }

    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server at " + server.url() + ", files in " + server.dir);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // Test-only calls.

    public synchronized void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    /** The stand-in billing never pays by itself; this pays the order and gives its user what the price bought. */
    public synchronized void markPaid(String orderno) {
        Order order = orders.get(orderno);
        order.paid = true;
        UserRec user = order.user;
        Price price = order.price;
        int from = user.isvip == price.level && user.viptime > now() ? user.viptime : now();
        user.isvip = price.level;
        user.viptime = price.days == 0 ? 0 : from + price.days * 86400;
    }

    public synchronized void setVip(String devcode, int viplevel) {
        UserRec user = byDevcode.get(devcode);
        user.isvip = viplevel;
        user.viptime = now() + 365 * 86400;
    }

    public synchronized String lastOrderNo() {
        return lastOrderNo;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if (path.startsWith("/files/") && new File(dir, path.substring(7)).isFile()) {
                File file = new File(dir, path.substring(7));
                String type = URLConnection.guessContentTypeFromName(file.getName());
                send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
            } else if (path.startsWith("/item/")) {
                page(ex, path.substring(6));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String action) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, Part> parts = new HashMap<>();
        String sealed;
        if (type != null && type.startsWith("multipart/")) {
            parts = multipart(body, type.substring(type.indexOf("boundary=") + 9));
            sealed = new String(parts.get("_sdata").data, StandardCharsets.UTF_8);
        } else {
            sealed = new String(body, StandardCharsets.UTF_8);
        }
        JsonObject req = JsonParser.parseString(EncryptUtils.Decrypt(sealed)).getAsJsonObject();
        JsonObject d = req.has("_ddata") ? req.getAsJsonObject("_ddata") : new JsonObject();
        JsonObject h = req.getAsJsonObject("_hdata");
        JsonObject head = new JsonObject();
        JsonObject ddata = new JsonObject();
        try {
            ddata.add("data", gson.toJsonTree(call(action, d, h, parts)));
            head.addProperty("code", 0);
            head.addProperty("msg", "");
        } catch (ApiError e) {
            head.addProperty("code", e.code);
            head.addProperty("msg", e.getMessage());
        }
        JsonObject reply = new JsonObject();
        reply.add("_hdata", head);
        reply.add("_ddata", ddata);
        send(ex, 200, "text/plain; charset=utf-8", EncryptUtils.Encrypt(reply.toString()).getBytes(StandardCharsets.UTF_8));
    }

    private Object call(String action, JsonObject d, JsonObject h, Map<String, Part> parts) throws ApiError, IOException {
        switch (action) {
            case "user/initdevcode": {
                UserRec user = new UserRec(nextUserId++);
                user.devcode = UUID.randomUUID().toString().replace("-", "");
                byDevcode.put(user.devcode, user);
                JsonObject data = new JsonObject();
                data.addProperty("devcode", user.devcode);
                return data;
            }
            case "user/oauthlogin": {
                String uid = str(d, "uid");
                if (uid.isEmpty()) {
                    throw new ApiError(1006, "登录失败: 缺少uid");
                }
                UserRec user = byUid.get(uid);
                if (user == null) {
                    user = new UserRec(nextUserId++);
                    user.devcode = str(h, "devcode");
                    byUid.put(uid, user);
                    byDevcode.putIfAbsent(user.devcode, user);
                }
                user.nickname = str(d, "nickname");
                user.faceurl = str(d, "faceurl");
                user.sex = num(d, "sex");
                String token = UUID.randomUUID().toString().replace("-", "");
                byToken.put(token, user);
                JsonObject data = new JsonObject();
                data.addProperty("utoken", token);
                data.add("uinfo", gson.toJsonTree(user));
                return data;
            }
            case "user/uinfo":
                return caller(h);
            case "pay/pricelist": {
                List<Price> list = new ArrayList<>();
                for (Price price : prices) {
                    if (price.vtype == num(d, "vtype")) {
                        list.add(price);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("pricelist", gson.toJsonTree(list));
                return data;
            }
            case "pay/createorder":
                return createOrder(caller(h), num(d, "proid"), num(d, "ptype"));
            case "pay/checkpay": {
                Order order = orders.get(str(d, "orderno"));
                if (order == null) {
                    throw new ApiError(1004, "订单不存在");
                }
                JsonObject data = new JsonObject();
                data.addProperty("pstatus", order.paid ? 1 : 0);
                return data;
            }
            case "sys/loadconf": {
                JsonObject data = new JsonObject();
                data.addProperty("showad", showAd ? 1 : 0);
                return data;
            }
            case "sys/bannerlist":
                return banners;
            case "sys/uploadfile": {
                Part part = parts.get("upfile");
                if (part == null) {
                    throw new ApiError(1005, "没有上传文件");
                }
                String name = (nextFile++) + "_" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
                Files.write(new File(dir, name).toPath(), part.data);
                JsonObject data = new JsonObject();
                data.addProperty("fileurl", url() + "files/" + name);
                return data;
            }
            case "qrcode/saveitem": {
                Item item;
                if (num(d, "qid") == 0) {
                    item = new Item();
                    item.qid = nextQid++;
                    item.weburl = url() + "item/" + item.qid;
                    item.addtime = now();
                    items.put(item.qid, item);
                } else {
                    item = item(d);
                }
                item.qtype = num(d, "qtype");
                item.datainfo = d.has("datainfo") ? d.getAsJsonArray("datainfo") : new JsonArray();
                JsonObject data = new JsonObject();
                data.addProperty("qid", item.qid);
                data.addProperty("weburl", item.weburl);
                return data;
            }
            case "qrcode/iteminfo":
                return item(d);
            case "qrcode/setpwd":
                item(d).pwdstr = str(d, "pwdstr");
                return new JsonObject();
            case "qrcode/setvalidity":
                item(d).lasttime = num(d, "lasttime");
                return new JsonObject();
            case "qrcode/delitem":
                items.remove(item(d).qid);
                return new JsonObject();
            default:
                throw new ApiError(1000, "接口不存在: " + action);
        }
    }

    private JsonObject createOrder(UserRec user, int proid, int ptype) throws ApiError {
        Price price = null;
        for (Price p : prices) {
            if (p.proid == proid) {
                price = p;
            }
        }
        if (price == null) {
            throw new ApiError(1003, "商品不存在");
        }
        Order order = new Order();
        order.orderno = "QR" + System.currentTimeMillis() + (orders.size() + 1);
        order.user = user;
        order.price = price;
        orders.put(order.orderno, order);
        lastOrderNo = order.orderno;
        JsonObject data = new JsonObject();
        data.addProperty("orderno", order.orderno);
        if (ptype == 2) {
            JsonObject alinfo = new JsonObject();
            alinfo.addProperty("paystr", "out_trade_no=" + order.orderno + "&total_amount=" + price.saleprice / 100.0
                    + "&subject=" + URLEncoder.encode(price.ptitle, StandardCharsets.UTF_8));
            data.add("alinfo", alinfo);
        } else {
            JsonObject wxinfo = new JsonObject();
            wxinfo.addProperty("appid", "stub");
            wxinfo.addProperty("partnerid", "stub");
            wxinfo.addProperty("prepayid", order.orderno);
            wxinfo.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wxinfo.addProperty("timestamp", String.valueOf(now()));
            wxinfo.addProperty("pkgnameval", "Sign=WXPay");
            wxinfo.addProperty("sign", UUID.nameUUIDFromBytes(wxinfo.toString().getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "").toUpperCase());
            data.add("wxinfo", wxinfo);
        }
        return data;
    }

    /** The caller: by _hdata.utoken when logged in, else by _hdata.devcode. */
    private UserRec caller(JsonObject h) throws ApiError {
        String token = str(h, "utoken");
        UserRec user = token.isEmpty() ? byDevcode.get(str(h, "devcode")) : byToken.get(token);
        if (user == null) {
            throw new ApiError(1001, "用户不存在");
        }
        return user;
    }

    private Item item(JsonObject d) throws ApiError {
        Item item = items.get(num(d, "qid"));
        if (item == null) {
            throw new ApiError(1002, "二维码不存在");
        }
        return item;
    }

    /** An item's web page: its content, or a password form, or a note that it has expired. */
    private void page(HttpExchange ex, String qid) throws IOException {
        Item item = qid.matches("\\d+") ? items.get(Integer.parseInt(qid)) : null;
        StringBuilder html = new StringBuilder();
        int status = 200;
        String query = ex.getRequestURI().getRawQuery();
        String pwd = query != null && query.startsWith("pwd=") ? URLDecoder.decode(query.substring(4), StandardCharsets.UTF_8) : "";
        if (item == null) {
            status = 404;
            html.append("<p>二维码不存在</p>");
        } else if (item.lasttime != 0 && item.lasttime < now()) {
            status = 410;
            html.append("<p>二维码已过期</p>");
        } else if (item.pwdstr != null && !item.pwdstr.isEmpty() && !item.pwdstr.equals(pwd)) {
            html.append("<form method=\"get\"><input type=\"password\" name=\"pwd\"> <button>查看</button></form>");
        } else {
            for (JsonElement e : item.datainfo) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("txtstr")) {
                    html.append("<p style=\"white-space:pre-wrap\">").append(esc(str(o, "txtstr"))).append("</p>");
                } else if (o.has("fileurl")) {
                    html.append(media(str(o, "fileurl"), o.has("fname") ? str(o, "fname") : str(o, "fileurl")));
                } else if (num(o, "mtype") == 0) {
                    html.append("<h1>").append(esc(str(o, "mcontent"))).append("</h1>");
                } else if (num(o, "mtype") == 4) {
                    html.append("<p style=\"white-space:pre-wrap\">").append(esc(str(o, "mcontent"))).append("</p>");
                } else {
                    html.append(media(str(o, "mcontent"), str(o, "mcontent")));
                }
            }
        }
        String doc = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"></head><body>" + html + "</body></html>";
        send(ex, status, "text/html; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8));
    }

    private static String media(String url, String name) {
        String ext = url.substring(url.lastIndexOf('.') + 1).toLowerCase();
        if (Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp").contains(ext)) {
            return "<p><img style=\"max-width:100%\" src=\"" + esc(url) + "\"></p>";
        } else if (Arrays.asList("mp3", "m4a", "aac", "amr", "wav", "ogg").contains(ext)) {
            return "<p><audio controls src=\"" + esc(url) + "\"></audio></p>";
        } else if (Arrays.asList("mp4", "3gp", "webm", "mkv", "mov").contains(ext)) {
            return "<p><video style=\"max-width:100%\" controls src=\"" + esc(url) + "\"></video></p>";
        }
        return "<p><a href=\"" + esc(url) + "\">" + esc(name) + "</a></p>";
    }

    private void addBanner(String title, int argb) throws IOException {
        int n = banners.size() + 1;
        BufferedImage img = new BufferedImage(690, 280, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[690 * 280];
        Arrays.fill(pixels, argb);
        img.setRGB(0, 0, 690, 280, pixels, 0, 690);
        ImageIO.write(img, "png", new File(dir, "banner" + n + ".png"));
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>" + esc(title) + "</h1></body></html>";
        Files.write(new File(dir, "banner" + n + ".html").toPath(), page.getBytes(StandardCharsets.UTF_8));
        Banner banner = new Banner();
        banner.btitle = title;
        banner.picurl = url() + "files/banner" + n + ".png";
        banner.linkurl = url() + "files/banner" + n + ".html";
        banners.add(banner);
    }

    /** A style of the catalogue: its border is a solid frame in the colour, white where the code goes and around it. */
    private void addStyle(int rgb, int isvip) throws IOException {
        Style style = new Style();
        style.id = styles.size() + 1;
        style.total_size = new int[] {600, 700};
        style.qr_pos = new int[] {100, 150};
        style.qr_size = new int[] {400, 400};
        style.bg_color = "";
        style.fg_color = "000000";
        style.isvip = isvip;
        style.border = url() + "files/style" + style.id + ".png";
        style.thumb = url() + "files/style" + style.id + "_thumb.png";
        frame(style, rgb, 1, "style" + style.id + ".png");
        frame(style, rgb, 5, "style" + style.id + "_thumb.png");
        styles.add(style);
    }

    private void frame(Style style, int rgb, int scale, String name) throws IOException {
        BufferedImage img = new BufferedImage(style.total_size[0] / scale, style.total_size[1] / scale,
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.WHITE);
        g.fillRect((style.qr_pos[0] - 50) / scale, (style.qr_pos[1] - 50) / scale, (style.qr_size[0] + 100) / scale,
                (style.qr_size[1] + 100) / scale);
        g.dispose();
        ImageIO.write(img, "png", new File(dir, name));
    }

    private static Map<String, Part> multipart(byte[] body, String boundary) {
        Map<String, Part> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = NAME.matcher(head);
            Matcher filename = FILENAME.matcher(head);
            Part part = new Part();
            part.filename = filename.find() ? filename.group(1) : "";
            part.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            parts.put(name.find() ? name.group(1) : "", part);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static class Part {
        String filename;
        byte[] data;
    }

    /** Serialised as the app's User. */
    private static class UserRec {
        int userid;
        String nickname;
        String faceurl;
        int sex;
        String devcode;
        int isvip;
        int viptime;

        UserRec(int userid) {
            this.userid = userid;
        }
    }

    private static class Item {
        int qid;
        int qtype;
        String weburl;
        String pwdstr;
        int lasttime;
        int addtime;
        JsonArray datainfo;
    }

    private static class Price {
        int proid;
        String ptitle;
        int price;
        int saleprice;
        int isdefault;
        transient int vtype;
        transient int level;
        transient int days;

        Price(int proid, int vtype, String ptitle, int price, int saleprice, int isdefault, int level, int days) {
            this.proid = proid;
            this.vtype = vtype;
            this.ptitle = ptitle;
            this.price = price;
            this.saleprice = saleprice;
            this.isdefault = isdefault;
            this.level = level;
            this.days = days;
        }
    }

    private static class Order {
        String orderno;
        UserRec user;
        Price price;
        boolean paid;
    }

    private static class Banner {
        String picurl;
        String btitle;
        String linkurl;
    }

    private static class Style {
        int id;
        String thumb;
        String border;
        int[] total_size;
        int[] qr_pos;
        int[] qr_size;
        String bg_color;
        String fg_color;
        int isvip;
    }
}
