// Stand-in for the app's own server: the endpoint table of TallafenServer, one line per ApiService path that the app
// calls, over generic store helpers (add → new id, update/get/delete by id, list by user or folder, show/hide).
// What no served package can do (geocoding, routing, imagery catalogues) answers plainly from what the
// stand-in holds. Payment never completes and no endpoint grants VIP.
package com.tallafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static com.tallafen.server.TallafenServer.*;

/**
 * Maps each API path the app calls to a handler, all registered into ALL by the static block, so a
 * request runs by looking up its path and calling the Route with a Call. A Call carries the server
 * and the request's form fields. Handlers read fields through Call's helpers, check the session
 * through user, uid or admin, and read and change the server's tables with add, first, where and
 * t. Rows are JsonObjects tied to an owner by user_id, and mine and get limit most reads to the
 * caller's rows. A failed check throws Fail with a status: 400 from fail, 401 with no session, 403
 * for a non-admin. The handler stops at the first check that fails.
 */
final class Routes {
    /**
     * A handler answers a JsonElement, a String or a number (a new id, a balance); the empty
     * string "" is the plain success answer most changing routes give.
     */
    interface Route {
        Object run(Call c);
    }

    /** A data kind with folders: items table and folder table. */
    record Kind(String items, String files) {
    }

    /**
     * Registering the same path twice keeps only the last handler, because put replaces the entry.
     */
    static final Map<String, Route> ALL = new HashMap<>();
    /**
     * Each Kind pairs an item table with its folder table. A folder points to its parent folder
     * through parsent_id and an item to its folder through file_id. subtree, delFile, toggleFile,
     * fileList and upload follow these links.
     */
    static final Kind COL = new Kind("collection", "collection_file"), DRAW = new Kind("drawroad", "drawroad_file"),
        MEAS = new Kind("measure", "measure_file"), INT = new Kind("interest", "interest_file");
    /**
     * SIGN_SCORE is the score one daily sign-in adds; PAGE is the number of rows on each page
     * built by page().
     */
    static final int SIGN_SCORE = 5, PAGE = 10;
    /**
     * Matches an optional minus, an integer part with no leading zero of at most 15 digits, and an
     * optional fraction. So "12" and "-3.50" become numbers, while "012", "+3", "1e5" and longer
     * digit runs stay text.
     */
    private static final Pattern NUM = Pattern.compile("-?(0|[1-9]\\d{0,14})(\\.\\d+)?");

    /**
     * Used only while the static block runs.
     */
    static void on(String path, Route r) {
        ALL.put(path, r);
    }

    /**
     * The result is meant to be thrown ("throw fail(...)"), or supplied to orElseThrow, as in
     * getDiscoveryByDirection.
     */
    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    /** A PNG of the digits, drawn as seven-segment figures (no fonts needed), in base64. */
    static String captchaPng(String digits) {
        // Bit k of on[d] decides whether segment k is drawn for digit d. seg[k] holds that
        // segment's rectangle as {x, y, width, height} inside a cell 24 pixels wide.
        int[] on = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F}; // segments a-g per digit
        int[][] seg = {{4, 2, 12, 3}, {15, 4, 3, 14}, {15, 20, 3, 14}, {4, 33, 12, 3}, {1, 20, 3, 14}, {1, 4, 3, 14}, {4, 18, 12, 3}};
        // Each digit takes 24 pixels plus 8 of margin, so a 4-digit code gives a 104×40 image.
        BufferedImage img = new BufferedImage(24 * digits.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1565C0));
        for (int i = 0; i < digits.length(); i++)
            for (int k = 0; k < 7; k++)
                if ((on[digits.charAt(i) - '0'] >> k & 1) == 1) g.fillRect(6 + 24 * i + seg[k][0], seg[k][1], seg[k][2], seg[k][3]);
        // Ends the drawing before the image is encoded.
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Writes to memory. The checked IOException is wrapped because Route.run declares no
            // exceptions.
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            // Surfaces as a runtime failure of the handler, not as a Fail answer.
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static {
        // ---- account, user centre, IM ----
        on("user/login/login", c -> { // data: the UserInfoBean fields plus "token"
            // Per the null check below, login gives a session token, or null when the mobile and
            // password do not match.
            String token = c.s.login(c.s("mobile"), c.s("password"));
            if (token == null) throw fail("账号或密码错误");
            // The answer is built by pub from the session's user row; the token is then added to
            // that answer.
            JsonObject u = pub(c.s.sessions.get(token));
            u.addProperty("token", token);
            return u;
        });
        // user() throws 401 when the token has no session, so this route both checks the login and
        // returns the user.
        on("user/user/checkUserLogin", c -> pub(c.user()));
        on("user/login/getCaptcha", c -> { // a picture of a 4-digit code; the login route does not ask for it
            JsonObject r = new JsonObject();
            r.addProperty("key", UUID.randomUUID().toString());
            // %04d pads to four digits, so 7 is drawn as "0007" and the image always has four
            // cells.
            r.addProperty("img", "data:image/png;base64," + captchaPng(String.format("%04d", new Random().nextInt(10000))));
            return r;
        });
        on("user/profile/loginout", c -> {
            // Removing a token that has no session changes nothing, so logging out never fails.
            c.s.sessions.remove(c.s("token"));
            return "";
        });
        on("user/profile/getUserCenterInfo", c -> {
            JsonObject u = c.user(), d = new JsonObject(), r = new JsonObject();
            // Each pair is {answer key, table}. The value is the number of the caller's rows in
            // that table; for example, draw_road counts drawroad rows.
            for (String[] k : new String[][]{{"collection", "collection"}, {"measure", "measure"}, {"draw_road", "drawroad"},
                    {"road_record", "track"}, {"favorite", "interest"}})
                d.addProperty(k[0], c.mine(k[1]).size());
            // _sign_day holds the day of the last sign-in in the form today() gives. A match means
            // the user has already signed in today, so is_sign is 1.
            r.addProperty("is_sign", today().equals(str(u, "_sign_day")) ? 1 : 0);
            r.add("user_data", d);
            r.add("user_info", pub(u));
            return r;
        });
        on("user/user/sign", c -> {
            // A second sign-in on the same day fails before any score is added.
            if (today().equals(str(c.user(), "_sign_day"))) throw fail("今天已经签到过了");
            // The day is stored before the score is added, so the day is recorded even though
            // addScore follows.
            c.user().addProperty("_sign_day", today());
            return c.addScore(SIGN_SCORE);
        });
        // The score comes from the "score" field as c.i reads it: "5.9" adds 5, and a missing or
        // non-numeric value adds 0.
        on("user/sign/addAdRewards", c -> c.addScore(c.i("score")));
        on("user/profile/changenickname", c -> {
            c.user().addProperty("user_nickname", c.s("nickname"));
            return pub(c.user());
        });
        // Each message gets msg_id set to its row id, and the list is then paged. Page 0 or a
        // missing page counts as page 1.
        on("user/message/index", c -> page(c.mine("message").stream().map(m -> {
            JsonObject o = pub(m);
            o.addProperty("msg_id", id(m));
            return o;
        }).toList(), c.i("page")));
        on("user/message/readmsg", c -> {
            // get only finds the caller's own rows, so another user's message id fails with 数据不存在.
            c.get("message", c.i("msgid")).addProperty("is_read", 1);
            return "";
        });
        on("user/message/readallmsg", c -> {
            c.mine("message").forEach(m -> m.addProperty("is_read", 1));
            return "";
        });
        on("user/profile/changeUserAlipay", c -> {
            c.user().addProperty("user_alipay", c.s("alipay"));
            c.user().addProperty("real_name", c.s("real_name"));
            return pub(c.user());
        });
        // c.user() runs first, so a caller without a session gets 401 instead of the empty list.
        on("user/index/queryUser17ditu", c -> { c.user(); return new JsonArray(); }); // no 一起看地图 accounts are held
        // The session is checked first (401), then the route always fails with 400.
        on("user/index/convertUserVipInfo", c -> { c.user(); throw fail("没有可导入的会员信息"); });
        // The IM identity comes straight from the caller's id; kefuids is a copy of the config
        // entry, or JsonNull when it is missing.
        on("dituapi/tool/checkIMUserRegister", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("userId", c.uid());
            r.addProperty("sign", "usersig-" + c.uid());
            r.addProperty("status", 0);
            r.add("kefuids", c.cfg("kefuids"));
            return r;
        });
        // cfg answers a deep copy, so nothing a caller does to the answer changes the held config.
        on("dituapi/tool/checkversion", c -> c.cfg("version"));
        on("dituapi/tool/get_announcement", c -> c.cfg("announcement"));

        // ---- VIP, pay, partner codes: orders stay unpaid, VIP is never granted ----
        on("user/pay/getproduct", c -> c.cfg("payProducts"));
        // Same as getproduct, read from another config list.
        on("user/pay/getexchangeproduct", c -> c.cfg("exchangeProducts"));
        on("user/partner/getPartner", c -> c.cfg("partnerProducts"));
        // product() throws 商品不存在 unless productid matches an id in one of the two lists; a match
        // answers "".
        on("user/pay/getproductavaliable", c -> { c.user(); c.product("payProducts", "exchangeProducts"); return ""; });
        // order() creates the caller's order for a product in payProducts.
        on("user/pay/payinfo", c -> c.order("payProducts"));
        // Same as payinfo, but the product must be in partnerProducts.
        on("user/partner/payinfo", c -> c.order("partnerProducts"));
        for (String p : new String[]{"user/pay/setpaystate", "user/pay/setHuaweiPayResult", "user/pay/checkorder",
                "dituapi/partner/setpaystate", "dituapi/partner/setHuaweiPartnerPayResult", "user/partner/checkorder"})
            on(p, c -> {
                // Taken before the lookup, so a caller without a session gets 401.
                int u = c.uid();
                // The order must be the caller's, and order_id must equal the "TF<row id>" text
                // that order() hands out.
                if (c.s.first("order", o -> num(o, "user_id") == u && str(o, "order_id").equals(c.s("order_id"))) == null)
                    throw fail("订单不存在");
                throw fail("订单未支付");
            });
        on("user/pay/exchange", c -> { c.user(); throw fail("暂不支持图币兑换会员"); });
        // The code can belong to any user; a missing code gives 兑换码不存在.
        on("dituapi/partner/getPartnerExchangeInfo", c -> pub(c.code()));
        // Checks run in order: session (401), then code existence, and only then the fixed
        // failure.
        on("dituapi/partner/exchangeVipByPartner", c -> { c.user(); c.code(); throw fail("该兑换码未激活，不能兑换会员"); });
        // Lists the caller's own partner codes.
        on("dituapi/partner/getPartnerList", c -> page(c.mine("partner"), c.i("page")));
        // The looked-up user may be anyone; an unknown id gives 用户不存在.
        on("dituapi/partner/getPartnerExchangeUser", c -> pub(c.userById(c.i("user_id"))));
        on("dituapi/partner/exchangePartner", c -> {
            // The code must belong to the caller (get), while the receiving user can be any
            // existing user.
            JsonObject code = c.get("partner", c.i("partne_id")), to = c.userById(c.i("exchange_user_id"));
            // Marking is_exchange 1 blocks a second transfer of the same code.
            if (num(code, "is_exchange") == 1) throw fail("该兑换码已转让");
            code.addProperty("is_exchange", 1);
            code.addProperty("exchange_user_id", id(to));
            code.addProperty("exchange_user_name", str(to, "user_nickname"));
            code.addProperty("exchange_time", now());
            return "";
        });
        // Sums are taken with dbl, so a missing or non-numeric amount counts as 0.
        on("dituapi/partner/checkuserdivide", c -> {
            JsonObject u = c.user(), r = new JsonObject();
            List<JsonObject> codes = c.mine("partner"), cash = c.mine("divide");
            r.addProperty("cash", num(u, "cash"));
            r.addProperty("childcount", c.mine("child_user").size());
            // The first of the caller's partner codes supplies partner_num; a caller with no codes
            // gets "".
            r.addProperty("partner_num", codes.isEmpty() ? "" : str(codes.get(0), "partner_num"));
            r.add("proportion", u.get("proportion"));
            r.addProperty("dividecash", c.mine("partner_divide").stream().mapToDouble(x -> dbl(x, "price")).sum());
            // Withdrawals with status 1 count as paid out, and those with status 0 as pending
            // (next line). Any other status is in neither sum.
            r.addProperty("hasCash", cash.stream().filter(x -> num(x, "status") == 1).mapToDouble(x -> dbl(x, "cash")).sum());
            r.addProperty("divideingCash", cash.stream().filter(x -> num(x, "status") == 0).mapToDouble(x -> dbl(x, "cash")).sum());
            return r;
        });
        on("dituapi/partner/getDivideList", c -> page(c.mine("divide"), c.i("page")));
        on("dituapi/partner/getPartnerDivideList", c -> page(c.mine("partner_divide"), c.i("page")));
        on("dituapi/partner/getPartnerChildUserList", c -> page(c.mine("child_user"), c.i("page")));
        on("dituapi/partner/divideCash", c -> {
            JsonObject u = c.user(), d = new JsonObject();
            // Only whole amounts: "30.9" counts as 30.
            int cash = c.i("cash");
            // The amount must be from 1 up to the current balance; 0, negative or too large fails.
            if (cash <= 0 || cash > num(u, "cash")) throw fail("可提现金额不足");
            // The balance drops at once, and a pending withdrawal row with status 0 is recorded.
            // For example, a balance of 100 and a cash of 30 leave 70, which is the answer.
            u.addProperty("cash", num(u, "cash") - cash);
            d.addProperty("cash", cash);
            d.addProperty("status", 0);
            c.s.add("divide", id(u), d);
            return num(u, "cash");
        });

        // ---- moments ----
        on("dituapi/moment/index", c -> {
            // A predicate that is always true selects every moment, whoever owns it.
            List<JsonObject> l = c.s.where("moment", m -> true);
            // Topped moments (is_top 1) come first, then newer ones by descending id. For example,
            // ids 3, 7 (topped) and 9 order as 7, 9, 3.
            l.sort(Comparator.comparingLong((JsonObject m) -> -num(m, "is_top")).thenComparingLong(m -> -id(m)));
            // Each moment is turned into its view (comments and the caller's vote) before paging.
            return page(l.stream().map(c::moment).toList(), c.i("page"));
        });
        on("dituapi/moment/getMoment", c -> c.moment(c.find("moment", c.i("id"))));
        on("dituapi/moment/addMoment", c -> {
            // An entry "a=b" stores field b of the request under key a, so shareDataName is stored
            // as share_data_name.
            JsonObject u = c.user(), m = c.form("address", "text_str", "video_str", "img_str", "lat", "lng", "share_data_name=shareDataName",
                "share_data=shareDataStr", "share_map_name=shareMapName", "share_map=shareMapStr");
            m.addProperty("user_name", str(u, "user_nickname"));
            m.add("user_avatar", u.get("avatar"));
            // New moments start with no votes and untopped.
            for (String k : new String[]{"up_vote", "down_vote", "is_top"}) m.addProperty(k, 0);
            // Answers the new moment's id.
            return c.s.add("moment", id(u), m);
        });
        on("dituapi/moment/upVoteMoment", c -> {
            JsonObject m = c.find("moment", c.i("id")), v = new JsonObject();
            int u = c.uid();
            // One vote per user per moment; the second attempt fails.
            if (c.s.first("moment_vote", x -> num(x, "moment_id") == id(m) && num(x, "user_id") == u) != null) throw fail("已经支持过了");
            v.addProperty("moment_id", id(m));
            c.s.add("moment_vote", u, v);
            // Only up_vote is ever raised here.
            m.addProperty("up_vote", num(m, "up_vote") + 1);
            return "";
        });
        on("dituapi/moment/addMomentTop", c -> {
            // Only an admin may top a moment; this check runs before the lookup.
            c.admin();
            JsonObject m = c.find("moment", c.i("id"));
            // 1 - is_top swaps 0 and 1, so calling twice untops the moment.
            m.addProperty("is_top", 1 - num(m, "is_top"));
            return "";
        });
        on("dituapi/moment/deleteMoment", c -> {
            JsonObject m = c.find("moment", c.i("id"));
            // The owner may delete the moment; anyone else must be an admin (403). Without a
            // session, uid throws 401 first.
            if (num(m, "user_id") != c.uid()) c.admin();
            c.s.t("moment").remove(m);
            // The moment's comments are removed along with it.
            c.s.t("comment").removeIf(x -> num(x, "moment_id") == id(m));
            return "";
        });
        on("dituapi/moment/commentMoment", c -> {
            // The comment text and to_user_id are stored as sent; the ids and names are added
            // below.
            JsonObject m = c.find("moment", c.i("id")), r = c.form("comment", "to_user_id");
            int to = c.i("to_user_id");
            r.addProperty("moment_id", id(m));
            r.addProperty("user_name", str(c.user(), "user_nickname"));
            // A to_user_id of 0 (or a missing one) means a plain comment with an empty name. Any
            // other id must be an existing user.
            r.addProperty("to_user_name", to == 0 ? "" : str(c.userById(to), "user_nickname"));
            r.addProperty("down_vote", 0);
            c.s.add("comment", c.uid(), r);
            return pub(r);
        });
        on("dituapi/moment/deleteMomentComment", c -> {
            // m is the moment the comment belongs to, or null once that moment is gone.
            JsonObject r = c.find("comment", c.i("id")), m = c.s.first("moment", x -> id(x) == num(r, "moment_id"));
            // The comment's author or the moment's owner may delete it; anyone else must be an
            // admin. If the moment is gone, only the author or an admin can delete it.
            if (num(r, "user_id") != c.uid() && (m == null || num(m, "user_id") != c.uid())) c.admin();
            c.s.t("comment").remove(r);
            return pub(r);
        });

        // ---- discoveries (one shared table), explore, areas, config lists ----
        on("dituapi/discovery/tool/getDiscoveryByDirection", c -> {
            // The id is the current discovery; direction "next" steps up, and any other value
            // steps down.
            int id = c.i("id");
            boolean next = c.s("direction").equals("next");
            JsonObject d = c.s.t("discovery").stream().filter(x -> next ? id(x) > id : id(x) < id)
                .min(Comparator.comparingInt(x -> next ? id(x) : -id(x))).orElseThrow(() -> fail("没有更多了"));
            // Each step to a discovery counts as a view of it.
            d.addProperty("views", num(d, "views") + 1);
            return c.discovery(d);
        });
        on("dituapi/discovery/tool/vote", c -> {
            // The vote row keeps votevalue under vote, a number when the value is numeric.
            JsonObject d = c.find("discovery", c.i("discovery_id")), v = c.form("vote=votevalue");
            int u = c.uid();
            // One vote per user per discovery, whatever its value.
            if (c.s.first("discovery_vote", x -> num(x, "discovery_id") == id(d) && num(x, "user_id") == u) != null) throw fail("已经投过票了");
            v.addProperty("discovery_id", id(d));
            c.s.add("discovery_vote", u, v);
            // A value above 0 counts as up; 0 or a negative value counts as down.
            String k = c.i("votevalue") > 0 ? "up_vote" : "down_vote";
            d.addProperty(k, num(d, k) + 1);
            return "";
        });
        // imgdata is stored as img_url; the answer is the new row's id.
        on("dituapi/tool/addDiscovery", c -> c.s.add("discovery", c.uid(),
            c.form("address", "img_url=imgdata", "lat", "lng", "zoom", "description", "category")));
        on("dituapi/tool/getdiscovery", c -> {
            JsonObject r = new JsonObject();
            // Every discovery of every user, each with the caller's vote.
            r.add("discovery", pub(c.s.t("discovery").stream().map(c::discovery).toList()));
            return r;
        });
        on("dituapi/tool/getDiscoveryType", c -> c.cfg("discoveryType"));
        on("dituapi/tool/getexploreshowinoverly", c -> c.cfg("exploreOverly"));
        on("dituapi/tool/getAreaList", c -> c.cfg("areaList"));
        // Keeps the child areas whose pid equals areaId. A missing childAreas config makes
        // getAsJsonArray throw.
        on("dituapi/tool/getChildAreaList", c -> filter(c.cfg("childAreas"), a -> num(a, "pid") == c.i("areaId")));
        on("dituapi/tool/getTrekList", c -> c.cfg("trek"));
        on("dituapi/tool/hotSearch", c -> c.cfg("hotSearch"));
        on("dituapi/collection/collection_icon", c -> c.cfg("markerIcons"));
        on("dituapi/search/getHistory", c -> c.cfg("geovisHistory"));
        // Only history entries whose city equals the sent city exactly.
        on("dituapi/search/getHistoryByCity", c -> filter(c.cfg("geovisHistory"), h -> str(h, "city").equals(c.s("city"))));
        // Config compasses first, then the caller's own.
        on("dituapi/tool/getMapLuopan", Call::luopan);
        // The stored name comes from title and img_url from img. The answer is the refreshed list.
        on("dituapi/tool/addLuopan", c -> { c.s.add("luopan", c.uid(), c.form("name=title", "img_url=img")); return c.luopan(); });
        // Deletes one of the caller's compasses by id, then answers the refreshed list.
        on("dituapi/tool/deleteLuopan", c -> { c.del("luopan"); return c.luopan(); });

        // ---- search, reverse geocoding, routing: from the stored places (config "places"); short urls ----
        on("dituapi/search/getAddressList", c -> c.places());
        on("dituapi/tool/searchList", c -> c.places());
        on("dituapi/search/getAddressBylnglat", c -> {
            // The field must read "lng,lat". A missing part or a bad number throws a Java
            // exception, not a Fail.
            double[] p = c.lnglat("lnglat");
            JsonObject best = null;
            for (JsonElement e : c.cfg("places").getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                // Keeps the place nearest by great-circle distance; on equal distances the first
                // one stays.
                if (best == null || dist(p, x) < dist(p, best)) best = x;
            }
            // Only reached when config places is an empty array.
            if (best == null) throw fail("该位置没有详细地址信息");
            // The place's address is preferred; its name is used when the address is empty.
            return str(best, "address").isEmpty() ? str(best, "name") : str(best, "address");
        });
        on("dituapi/search/getRoad", c -> { // a straight line from start to end
            double[] a = c.lnglat("start"), b = c.lnglat("end");
            // b is [lng, lat], so its lat and lng are passed in that order. Speeds are 10 for car,
            // 4 for bike and 1.2 otherwise. For example, 1200 m gives a duration of 120 by car,
            // 300 by bike and 1000 otherwise.
            double m = dist(a, b[1], b[0]), speed = switch (c.s("type")) { case "car" -> 10; case "bike" -> 4; default -> 1.2; };
            JsonObject r = new JsonObject();
            r.addProperty("distance", m);
            r.addProperty("duration", m / speed);
            // The path is just the two points, as [[lng, lat], [lng, lat]].
            r.add("stepCoords", c.s.gson.toJsonTree(new double[][]{a, b}));
            return r;
        });
        on("dituapi/tool/get_weixin_shorturl", c -> { // the long url kept under a short key: a GET of s/<key> redirects to it
            // The key is the count of held urls plus one, in base 36: the first is "1", and the
            // 36th is "10".
            String key = Integer.toString(c.s.shortUrls.size() + 1, 36);
            c.s.shortUrls.put(key, c.s("url"));
            return c.s.url() + "s/" + key;
        });

        // ---- map sources: the held config plus the user's own maps ----
        on("dituapi/tool/getmaplistApp", c -> {
            // cfg hands a copy, so the user maps added below never reach the held config.
            JsonObject r = c.cfg("mapSource").getAsJsonObject();
            // Each pair is {answer key, table of user maps}.
            for (String[] k : new String[][]{{"zdy", "usermap"}, {"history", "historymap"}, {"streetMap", "streetmap"}}) {
                // A missing or non-array entry starts as an empty array.
                JsonArray a = r.get(k[0]) instanceof JsonArray x ? x : new JsonArray();
                // uidOr0 is 0 without a session, so only rows whose user_id is 0 are added then.
                a.addAll(pub(c.s.where(k[1], x -> num(x, "user_id") == c.uidOr0())));
                r.add(k[0], a);
            }
            return r;
        });
        // fields() keeps every request field except token and id, so the row gets a new id.
        on("user/map/addUserMap", c -> c.s.add("usermap", c.uid(), c.fields()));
        on("user/map/addUserHistoryMap", c -> c.s.add("historymap", c.uid(), c.fields()));
        on("user/map/addStreetMap", c -> {
            JsonObject f = c.fields();
            // servers is stored as server. If it was not sent, remove gives null and add stores
            // JSON null.
            f.add("server", f.remove("servers"));
            return c.s.add("streetmap", c.uid(), f);
        });
        on("user/map/addShareMap", c -> {
            for (JsonElement e : c.arr("map")) {
                // Each map is copied before its isCheck flag is dropped and it is stored as the
                // caller's map with from_id 0.
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.remove("isCheck");
                m.addProperty("from_id", 0);
                c.s.add("usermap", c.uid(), m);
            }
            return "";
        });
        on("user/map/deleteHistoryMap", c -> c.del("historymap"));
        on("user/map/getHistoryMapById", c -> { // a shared map, whoever owns it
            JsonObject m = c.s.first("historymap", x -> id(x) == c.i("mapId"));
            if (m == null) throw fail("数据不存在");
            return pub(m);
        });
        on("user/map/setDefaultHistoryMap", c -> {
            // The chosen map must be the caller's, or 数据不存在 is thrown before anything changes.
            JsonObject m = c.get("historymap", c.i("id"));
            // Compares by identity, so exactly the chosen row gets is_default 1 and the caller's
            // other maps get 0.
            c.mine("historymap").forEach(x -> x.addProperty("is_default", x == m ? 1 : 0));
            return "";
        });
        // update answers the changed row, but this route answers "".
        on("user/map/updateHistoryMap", c -> { c.update("historymap"); return ""; });
        on("user/map/deleteUserMap", c -> c.del("usermap"));
        on("user/map/deleteStreetMap", c -> c.del("streetmap"));
        on("user/map/setDefaultStreetMap", c -> {
            JsonObject m = c.get("streetmap", c.i("id"));
            // The same single-default rule as setDefaultHistoryMap, on street maps.
            c.mine("streetmap").forEach(x -> x.addProperty("is_default", x == m ? 1 : 0));
            return "";
        });
        // One handler for two paths. k is fixed per loop pass, so each route reads its own table.
        for (String[] k : new String[][]{{"user/map/searchUserMapById", "usermap"}, {"user/map/getStreetMapById", "streetmap"}})
            on(k[0], c -> { // the user's own map, or anyone's that allows search
                int u = c.uidOr0();
                // A guest (id 0) finds only maps with is_search 1.
                JsonObject m = c.s.first(k[1], x -> id(x) == c.i("mapId") && (num(x, "user_id") == u || num(x, "is_search") == 1));
                if (m == null) throw fail("地图不存在");
                return pub(m);
            });
        // Clears the default from every one of the caller's history maps.
        on("user/map/removeDefaultHistoryMap", c -> { c.mine("historymap").forEach(x -> x.addProperty("is_default", 0)); return ""; });

        // ---- user marker icons ----
        on("dituapi/collection/getMarkerIcon", c -> pub(c.mine("marker")));
        on("dituapi/collection/addMarkrIcon", c -> {
            // New icons are stored with status 1, and the answer is the caller's full icon list.
            JsonObject m = c.form("img");
            m.addProperty("status", 1);
            c.s.add("marker", c.uid(), m);
            return pub(c.mine("marker"));
        });
        on("dituapi/collection/deleteMarkerIcon", c -> { c.del("marker"); return pub(c.mine("marker")); });

        // ---- collections (标注) with folders ----
        on("dituapi/collection/getAllcollection", c -> pub(c.shown("collection")));
        // save() adds a row when id is 0 or missing, and otherwise updates the caller's row and
        // answers its id.
        on("dituapi/collection/updateCollection", c -> c.save("collection"));
        on("dituapi/collection/setCollectionShow", c -> pub(c.update("collection")));
        on("dituapi/collection/moveCollection", c -> pub(c.update("collection")));
        on("dituapi/collection/getcollection", c -> pub(c.get("collection", c.i("id"))));
        on("dituapi/collection/deleteCollection", c -> c.del("collection"));
        // rewrite() puts new coordinates into the row's stored GeoJSON text.
        on("dituapi/collection/rewriteCollection", c -> c.rewrite("collection"));
        // Case-sensitive substring search over the caller's titles; an empty title matches
        // everything.
        on("dituapi/collection/searchCollection", c -> pub(c.mine("collection").stream().filter(x -> str(x, "title").contains(c.s("title"))).toList()));
        on("dituapi/collection/setSearchCollectionShow", c -> {
            // Each id must be the caller's. An unknown id stops the loop with the earlier rows
            // already changed.
            for (JsonElement e : c.arr("collectionArr")) c.get("collection", e.getAsInt()).addProperty("is_show", c.i("isShow"));
            return "";
        });
        on("dituapi/collection/addFile", c -> c.newFile(COL));
        on("dituapi/collection/getAllFile", c -> pub(c.mine(COL.files())));
        on("dituapi/collection/getCollectionFileList", c -> c.fileList(COL));
        on("dituapi/collection/getCollectionFileById", c -> pub(c.get(COL.files(), c.i("id"))));
        on("dituapi/collection/updateCollectionFile", c -> pub(c.update(COL.files())));
        on("dituapi/collection/moveCollectionFile", c -> pub(c.update(COL.files())));
        on("dituapi/collection/setFileShow", c -> c.toggleFile(COL));
        // false removes the folder and everything below it; emptyFile (next line) keeps the folder
        // itself.
        on("dituapi/collection/deleteCollectionFile", c -> c.delFile(COL, c.i("id"), false));
        on("dituapi/collection/emptyFile", c -> c.delFile(COL, c.i("id"), true));
        // Removes the folder trees in filearr first, then the single items named by collectionarr.
        on("dituapi/collection/deleteCollectionFileLists", c -> c.delLists(COL, "collectionarr"));
        on("dituapi/collection/updateCollectionFileSaveFiles", c -> c.saveFiles(COL, "collectionarr"));
        // Local trees and items are added as new rows under the folder fileid.
        on("dituapi/collection/changeToOnlineLists", c -> c.upload(COL, "outputitemarr"));

        // ---- drawn roads ----
        on("dituapi/drawroad/getalldrawroad", c -> pub(c.shown("drawroad")));
        on("dituapi/drawroad/add_draw_road", c -> c.save("drawroad"));
        on("dituapi/drawroad/getDrawRoadById", c -> pub(c.get("drawroad", c.i("id"))));
        on("dituapi/drawroad/set_drawroad_show", c -> pub(c.update("drawroad")));
        on("dituapi/drawroad/delete_drawroad", c -> c.del("drawroad"));
        on("dituapi/drawroad/getDrawroadFileById", c -> pub(c.get(DRAW.files(), c.i("id"))));
        on("dituapi/drawroad/updateDrawRoadFile", c -> pub(c.update(DRAW.files())));
        on("dituapi/drawroad/addDrawroadFile", c -> c.newFile(DRAW));
        on("dituapi/drawroad/getDrawRoadFileList", c -> c.fileList(DRAW));
        on("dituapi/drawroad/setDrawroadFileShow", c -> c.toggleFile(DRAW));
        on("dituapi/drawroad/deleteDrawroadFileLists", c -> c.delLists(DRAW, "drawroadarr"));
        on("dituapi/drawroad/changeToOnlineLists", c -> c.upload(DRAW, "drawroadarr"));

        // ---- measures ----
        on("dituapi/measure/getAllShowMeasure", c -> pub(c.shown("measure")));
        on("dituapi/measure/getMeasure", c -> pub(c.get("measure", c.i("id"))));
        on("dituapi/measure/set_measure_show", c -> pub(c.update("measure")));
        on("dituapi/measure/deleteMeasure", c -> c.del("measure"));
        on("dituapi/measure/rewriteMeasure", c -> c.rewrite("measure"));
        on("dituapi/measure/addMeasure", c -> { // data: a MapMeasureListBean; a cloud one (is_locate false) is updated, else added
            // data must hold a JSON object; other text makes the parser or getAsJsonObject throw.
            JsonObject m = JsonParser.parseString(c.s("data")).getAsJsonObject();
            // Only an explicit is_locate of false looks for the caller's stored row with the same
            // id. A true or missing is_locate always adds a new row.
            JsonObject old = m.has("is_locate") && !m.get("is_locate").getAsBoolean() ? c.s.first("measure",
                x -> id(x) == id(m) && num(x, "user_id") == c.uid()) : null;
            // id is dropped, so it neither overwrites the stored id nor becomes a field of a new
            // row.
            m.remove("id");
            if (old == null) return c.s.add("measure", c.uid(), m);
            // Every sent field overwrites the stored one, and fields that were not sent stay as
            // they were.
            m.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
            old.addProperty("modify_time", now());
            return id(old);
        });
        on("dituapi/measure/moveMeasure", c -> pub(c.update("measure")));
        on("dituapi/measure/addFile", c -> c.newFile(MEAS));
        on("dituapi/measure/getMeasureFileList", c -> c.fileList(MEAS));
        on("dituapi/measure/getMeasureFileDataById", c -> pub(c.get(MEAS.files(), c.i("id"))));
        on("dituapi/measure/updateMeasureFile", c -> pub(c.update(MEAS.files())));
        on("dituapi/measure/moveMeasureFile", c -> pub(c.update(MEAS.files())));
        on("dituapi/measure/setMeasureFileShow", c -> c.toggleFile(MEAS));
        on("dituapi/measure/deleteMeasureFile", c -> c.delFile(MEAS, c.i("id"), false));
        on("dituapi/measure/emptymeasureFIle", c -> c.delFile(MEAS, c.i("id"), true));
        on("dituapi/measure/deleteMeasureFileLists", c -> c.delLists(MEAS, "measurearr"));
        on("dituapi/measure/changeToOnlineLists", c -> c.upload(MEAS, "outputitemarr"));

        // ---- interest points ----
        on("dituapi/interest/getInterest", c -> {
            JsonObject r = new JsonObject();
            r.add("type_list", c.cfg("interestTypes"));
            r.add("interest_list", pub(c.shown("interest")));
            return r;
        });
        on("dituapi/interest/deleteInterest", c -> c.del("interest"));
        // update answers the row, but this route answers "".
        on("dituapi/interest/rewriteInterest", c -> { c.update("interest"); return ""; });
        on("dituapi/interest/add_interest", c -> c.save("interest"));
        on("dituapi/interest/getInterestById", c -> pub(c.get("interest", c.i("id"))));
        on("dituapi/interest/setInterestColItemShow", c -> pub(c.update("interest")));
        on("dituapi/interest/addInterestFile", c -> c.newFile(INT));
        on("dituapi/interest/getInterestlistfilebyid", c -> c.fileList(INT));
        on("dituapi/interest/getInterestFileById", c -> pub(c.get(INT.files(), c.i("id"))));
        on("dituapi/interest/changeInterestFile", c -> pub(c.update(INT.files())));
        on("dituapi/interest/setInterestFileShow", c -> c.toggleFile(INT));
        on("dituapi/interest/deleteInterestFileLists", c -> c.delLists(INT, "interestarr"));

        // ---- track records ----
        on("dituapi/record/getRecordRoadList", c -> pub(c.mine("track")));
        on("dituapi/record/getRecordRoadShowList", c -> pub(c.shown("track")));
        on("dituapi/record/addRecordRoad", c -> c.s.add("track", c.uid(), c.fields()));
        on("dituapi/record/getRecordRoadById", c -> pub(c.get("track", c.i("id"))));
        on("dituapi/record/set_recordroad_show", c -> pub(c.update("track")));
        on("dituapi/record/updateRecordRoad", c -> pub(c.update("track")));
        on("dituapi/record/delete_record", c -> c.del("track"));
        // Each id must be the caller's track. A bad id stops the loop with the earlier tracks
        // already removed.
        on("dituapi/record/delete_record_list", c -> {
            for (JsonElement e : c.arr("idArr")) c.s.t("track").remove(c.get("track", e.getAsInt()));
            return "";
        });
    }

    /**
     * page is at least 1, and the start is capped at the row count. With 23 rows, page 3 gives
     * rows 20-22 and a pageCount of 3. Page 5 gives empty datas but still reports curPage 5.
     */
    static JsonObject page(List<JsonObject> all, int page) {
        int n = all.size(), p = Math.max(page, 1), from = Math.min((p - 1) * PAGE, n);
        JsonObject r = new JsonObject();
        r.add("datas", pub(all.subList(from, Math.min(from + PAGE, n))));
        r.addProperty("curPage", p);
        r.addProperty("pageCount", (n + PAGE - 1) / PAGE);
        r.addProperty("size", PAGE);
        r.addProperty("total", n);
        return r;
    }

    /**
     * list must be a JSON array of objects; a JsonNull from a missing config throws
     * IllegalStateException.
     */
    static JsonArray filter(JsonElement list, Predicate<JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) if (f.test(e.getAsJsonObject())) a.add(e);
        return a;
    }

    /**
     * A missing key, JSON null or non-numeric value gives 0, because getAsDouble throws a
     * RuntimeException for text and the catch turns it into 0.
     */
    static double dbl(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    /** Metres between a [lng, lat] and a stored place. */
    static double dist(double[] a, JsonObject place) {
        // Places keep lat and lng as fields; they are passed on in dist's (lat, lng) order.
        return dist(a, dbl(place, "lat"), dbl(place, "lng"));
    }

    /**
     * Haversine formula on a sphere of radius 6371008.8 m, with a as [lng, lat]. One degree of
     * latitude comes to about 111195 m.
     */
    static double dist(double[] a, double lat, double lng) {
        double f1 = Math.toRadians(a[1]), f2 = Math.toRadians(lat), df = f2 - f1, dl = Math.toRadians(lng - a[0]);
        double h = Math.sin(df / 2) * Math.sin(df / 2) + Math.cos(f1) * Math.cos(f2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }

    /** One request: its form/query fields and the store. */
    static final class Call {
        /**
         * s is the server whose tables, sessions and config the handlers change; p holds the
         * request's form or query fields.
         */
        final TallafenServer s;
        final Map<String, String> p;

        Call(TallafenServer s, Map<String, String> p) {
            this.s = s;
            this.p = p;
        }

        String s(String k) {
            // A missing field reads as "", so callers never get null.
            return p.getOrDefault(k, "");
        }

        int i(String k) {
            try {
                // The text is parsed as a double and then cut toward zero: "3.7" gives 3 and
                // "-2.5" gives -2. Values beyond the int range clamp to its limits.
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                // An empty or non-numeric field reads as 0, which routes treat as no id or as the
                // top folder.
                return 0;
            }
        }

        double[] lnglat(String k) {
            String[] v = s(k).split(",");
            // Exactly "lng,lat" is expected; extra parts are ignored.
            return new double[]{Double.parseDouble(v[0].trim()), Double.parseDouble(v[1].trim())};
        }

        /** A JSON array sent as a field ("" gives an empty one). */
        JsonArray arr(String k) {
            // Text that is not a JSON array makes the parser or getAsJsonArray throw.
            return s(k).isEmpty() ? new JsonArray() : JsonParser.parseString(s(k)).getAsJsonArray();
        }

        JsonElement cfg(String k) {
            // A deep copy, so a handler may add to the answer freely; a missing key gives
            // JsonNull.
            return s.config.getOrDefault(k, JsonNull.INSTANCE).deepCopy();
        }

        JsonObject user() {
            // The session is looked up by the request's token field.
            JsonObject u = s.sessions.get(s("token"));
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }

        int uid() {
            return id(user());
        }

        /**
         * For routes that guests may call: 0 stands for no session and never throws.
         */
        int uidOr0() {
            JsonObject u = s.sessions.get(s("token"));
            return u == null ? 0 : id(u);
        }

        void admin() {
            // The session is checked first (401); only user_type 1 passes the admin check.
            if (num(user(), "user_type") != 1) throw new Fail(403, "没有权限");
        }

        JsonObject userById(int id) {
            JsonObject u = s.first("user", x -> id(x) == id);
            if (u == null) throw fail("用户不存在");
            return u;
        }

        JsonObject addScore(int n) {
            JsonObject u = user(), r = new JsonObject();
            // Adds to the stored score and answers the new total: a score of 12 plus 5 answers 17.
            u.addProperty("score", num(u, "score") + n);
            r.addProperty("score", num(u, "score"));
            return r;
        }

        /** Form value → JSON: plain numbers as numbers, the rest as text. */
        static JsonElement val(String v) {
            // "12" and "3.50" become numbers, while "012", "abc" and "" stay strings.
            return NUM.matcher(v).matches() ? new JsonPrimitive(new BigDecimal(v)) : new JsonPrimitive(v);
        }

        /** The named fields ("key" or "key=field"). */
        JsonObject form(String... keys) {
            JsonObject o = new JsonObject();
            for (String k : keys) {
                // A key without "=" is both the stored name and the field read. A missing field is
                // stored as the text "".
                String[] kv = k.split("=");
                o.add(kv[0], val(s(kv[kv.length - 1])));
            }
            return o;
        }

        /** All fields but token and id; parent_id is kept as the beans' parsent_id. */
        JsonObject fields() {
            JsonObject o = new JsonObject();
            // The client's parent_id is stored as parsent_id, the key the folder helpers read.
            p.forEach((k, v) -> { if (!k.equals("token") && !k.equals("id")) o.add(k.equals("parent_id") ? "parsent_id" : k, val(v)); });
            return o;
        }

        List<JsonObject> mine(String table) {
            int u = uid();
            // Needs a session, since uid throws 401.
            return s.where(table, x -> num(x, "user_id") == u);
        }

        /** What the user shows on the map; a guest (no session) shows nothing. */
        List<JsonObject> shown(String table) {
            // A guest gets an empty list instead of the 401 that mine would throw.
            if (uidOr0() == 0) return List.of();
            return mine(table).stream().filter(x -> num(x, "is_show") == 1).toList();
        }

        /** A record of the user by id. */
        JsonObject get(String table, long id) {
            int u = uid();
            // The row must have the id and belong to the caller, so another user's row reads as
            // not found.
            JsonObject r = s.first(table, x -> id(x) == id && num(x, "user_id") == u);
            if (r == null) throw fail("数据不存在");
            return r;
        }

        /** A shared record by id (moments, comments, discoveries). */
        JsonObject find(String table, long id) {
            // The row may belong to anyone; no owner check is made.
            JsonObject r = s.first(table, x -> id(x) == id);
            if (r == null) throw fail("数据不存在");
            return r;
        }

        JsonObject update(String table) {
            // The row must be the caller's. Every field but token and id is copied onto it.
            JsonObject r = get(table, i("id")), f = fields();
            // In folder tables, name and title are kept equal: a sent title sets name, and
            // otherwise a sent name sets title.
            if (table.endsWith("_file") && f.has("title")) f.add("name", f.get("title"));
            else if (table.endsWith("_file") && f.has("name")) f.add("title", f.get("name"));
            f.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
            r.addProperty("modify_time", now());
            return r;
        }

        /** Updates the record named by a non-zero id, else adds one; answers its id. */
        int save(String table) {
            // A zero or missing id adds a row and answers the new id. Otherwise update runs,
            // failing if the row is not the caller's, and the sent id is answered.
            if (i("id") == 0) return s.add(table, uid(), fields());
            update(table);
            return i("id");
        }

        Object del(String table) {
            s.t(table).remove(get(table, i("id")));
            return "";
        }

        Object rewrite(String table) {
            JsonObject r = get(table, i("id")), j;
            // Coordinates are parsed before the try, so bad text here throws a parse error, not
            // 数据格式错误.
            JsonElement co = JsonParser.parseString(s("coordinates"));
            try {
                // The stored json text must parse to an object holding feature.geometry. Anything
                // else gives 数据格式错误.
                j = JsonParser.parseString(str(r, "json")).getAsJsonObject();
                j.getAsJsonObject("feature").getAsJsonObject("geometry").add("coordinates", co);
            } catch (RuntimeException e) {
                throw fail("数据格式错误");
            }
            r.addProperty("json", j.toString());
            // A single point [lng, lat] also updates the row's lng and lat fields; a line, an
            // array of points, does not.
            if (co.isJsonArray() && co.getAsJsonArray().size() == 2 && co.getAsJsonArray().get(0).isJsonPrimitive()) {
                r.add("lng", co.getAsJsonArray().get(0));
                r.add("lat", co.getAsJsonArray().get(1));
            }
            r.addProperty("modify_time", now());
            return "";
        }

        // ---- folders ----

        Object newFile(Kind k) {
            // The folder's name and title both come from the name field, and its parent from
            // parent_id. New folders start shown.
            JsonObject f = form("name", "title=name", "parsent_id=parent_id");
            f.addProperty("is_show", 1);
            return s.add(k.files(), uid(), f);
        }

        Object fileList(Kind k) {
            JsonObject r = new JsonObject();
            // Child folders are those whose parsent_id equals file_id; a missing file_id means 0,
            // the top level.
            r.add("file", pub(mine(k.files()).stream().filter(x -> num(x, "parsent_id") == i("file_id")).toList()));
            // Items are answered under "collection" for every kind, not only collections.
            r.add("collection", pub(mine(k.items()).stream().filter(x -> num(x, "file_id") == i("file_id")).toList()));
            return r;
        }

        /** The folder and all folders below it. */
        Set<Long> subtree(Kind k, long root) {
            get(k.files(), root);
            // The get on the previous line throws unless root is the caller's folder; only then is
            // root put in the set.
            Set<Long> ids = new HashSet<>(List.of(root));
            // Passes repeat until one adds nothing, so any row order works. With folders 1←2←3
            // listed as 3 then 2, the first pass adds 2, the second adds 3 and the third stops.
            for (boolean grew = true; grew; ) {
                grew = false;
                // ids.add is false for an id already held, so a pass over known folders does not
                // count as growth, and a cycle of parents still ends.
                for (JsonObject f : mine(k.files())) grew |= ids.contains(num(f, "parsent_id")) && ids.add((long) id(f));
            }
            return ids;
        }

        Object delFile(Kind k, long root, boolean keepRoot) {
            Set<Long> ids = subtree(k, root);
            int u = uid();
            // With keepRoot, only the root folder row stays.
            s.t(k.files()).removeIf(f -> num(f, "user_id") == u && ids.contains((long) id(f)) && !(keepRoot && id(f) == root));
            // The root's own items are in ids, so emptying a folder also removes its items.
            s.t(k.items()).removeIf(x -> num(x, "user_id") == u && ids.contains(num(x, "file_id")));
            return "";
        }

        /** Shows or hides (is_show if sent, else the other way) a folder with all it holds. */
        Object toggleFile(Kind k) {
            // A sent is_show wins; otherwise the folder's current value flips, so a folder shown
            // with 1 becomes 0.
            int v = p.containsKey("is_show") ? i("is_show") : num(get(k.files(), i("id")), "is_show") == 1 ? 0 : 1;
            Set<Long> ids = subtree(k, i("id"));
            // The folder, its sub-folders and their items all take the same value.
            mine(k.files()).stream().filter(f -> ids.contains((long) id(f))).forEach(f -> f.addProperty("is_show", v));
            mine(k.items()).stream().filter(x -> ids.contains(num(x, "file_id"))).forEach(x -> x.addProperty("is_show", v));
            return "";
        }

        Object delLists(Kind k, String itemArr) {
            // Each folder id must be the caller's. A bad one throws with the earlier deletions
            // already done.
            for (JsonElement e : arr("filearr")) delFile(k, e.getAsLong(), false);
            for (JsonElement e : arr(itemArr)) s.t(k.items()).remove(get(k.items(), e.getAsLong()));
            return "";
        }

        /** Moves folders and items into folder file_id. */
        Object saveFiles(Kind k, String itemArr) {
            // Folders get parsent_id set to file_id and items get file_id set to file_id; each
            // must be the caller's, and the first bad id stops the loop.
            for (JsonElement e : arr("filearr")) get(k.files(), e.getAsLong()).addProperty("parsent_id", i("file_id"));
            for (JsonElement e : arr(itemArr)) get(k.items(), e.getAsLong()).addProperty("file_id", i("file_id"));
            return "";
        }

        /** Uploads local folder trees ({file, file_list, collection}) and items into folder fileid. */
        Object upload(Kind k, String itemArr) {
            // fileid is the folder the upload goes into; 0 means the top level.
            upload(k, i("fileid"), arr("filearr"), arr(itemArr));
            return "";
        }

        void upload(Kind k, long parent, JsonArray trees, JsonArray items) {
            for (JsonElement e : trees) {
                // t is {file, file_list, collection}. The folder data is copied before its parent
                // is set, so the request's array stays as it was.
                JsonObject t = e.getAsJsonObject(), f = t.getAsJsonObject("file").deepCopy();
                f.addProperty("parsent_id", parent);
                // An empty name is filled from title.
                if (str(f, "name").isEmpty()) f.add("name", f.get("title"));
                // The new folder's id becomes the parent for its own sub-trees and items in the
                // recursive call.
                long id = s.add(k.files(), uid(), f);
                upload(k, id, t.has("file_list") ? t.getAsJsonArray("file_list") : new JsonArray(),
                    t.has("collection") ? t.getAsJsonArray("collection") : new JsonArray());
            }
            for (JsonElement e : items) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                // Items at this level go into parent; for a top-level call that is fileid.
                x.addProperty("file_id", parent);
                s.add(k.items(), uid(), x);
            }
        }

        // ---- views ----

        JsonObject moment(JsonObject m) {
            JsonObject v = pub(m);
            v.add("comment", pub(s.where("comment", x -> num(x, "moment_id") == id(m))));
            // vote is 1 when the caller has voted on the moment, else 0; guests always get 0.
            v.addProperty("vote", s.first("moment_vote", x -> num(x, "moment_id") == id(m) && num(x, "user_id") == uidOr0()) == null ? 0 : 1);
            return v;
        }

        JsonObject discovery(JsonObject d) {
            JsonObject v = pub(d), vote = s.first("discovery_vote", x -> num(x, "discovery_id") == id(d) && num(x, "user_id") == uidOr0());
            // Answers the caller's stored vote value, or 0 when there is none.
            v.addProperty("vote", vote == null ? 0 : num(vote, "vote"));
            return v;
        }

        JsonArray luopan() {
            // Config compasses first, then the caller's own; a guest gets only the config ones.
            JsonArray a = cfg("luopan").getAsJsonArray();
            a.addAll(pub(s.where("luopan", x -> num(x, "user_id") == uidOr0())));
            return a;
        }

        JsonArray places() {
            // A place matches when the sent name occurs in its name or its address.
            return filter(cfg("places"), x -> str(x, "name").contains(s("name")) || str(x, "address").contains(s("name")));
        }

        JsonObject product(String... lists) {
            for (String l : lists)
                for (JsonElement e : cfg(l).getAsJsonArray()) if (num(e.getAsJsonObject(), "id") == i("productid")) return e.getAsJsonObject();
            throw fail("商品不存在");
        }

        /** A new unpaid order for a product; its pay info carries the order id. */
        Object order(String list) {
            JsonObject o = new JsonObject(), r = new JsonObject();
            o.add("product", product(list));
            o.addProperty("paytype", i("paytype"));
            // The order id is "TF" followed by the new row's id, so row 42 gives "TF42". It is set
            // on o after add, since the id is known only then.
            String id = "TF" + s.add("order", uid(), o);
            o.addProperty("order_id", id);
            r.addProperty("order_id", id);
            // sign only carries the order id as out_trade_no=<order id>.
            r.addProperty("sign", "out_trade_no=" + id);
            r.addProperty("timestamp", now());
            return r;
        }

        /** A partner (exchange) code by partner_num, of any user. */
        JsonObject code() {
            // The code may belong to any user and must match partner_num exactly.
            JsonObject r = s.first("partner", x -> str(x, "partner_num").equals(s("partner_num")));
            if (r == null) throw fail("兑换码不存在");
            return r;
        }
    }
}
