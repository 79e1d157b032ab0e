/*
 * Drives RetailServer over real HTTP. A server is started before each test and stopped after it,
 * so every test talks to its own instance. The post, get and send helpers build requests on its
 * baseUrl, add a bearer token when one is given, and parse each answer body as a JSON envelope
 * whose code and data fields the tests read. login signs a phone in and returns its accessToken
 * for the authenticated calls. The tests cover rent pricing with services and a coupon, ID-card
 * fields read from PNG text chunks, the offers a coupon applies to, stored address parts, seeded
 * deposit records, and an SMS code that survives checks but not registration.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;

/** The local server over HTTP: its pricing rule, SMS-code check, card reading, coupon use, addresses and seed deposits. */
public class RetailServerTest {
    private RetailServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    /**
     * The server is started with port 0. Requests reach it only through baseUrl(), so no fixed
     * port is assumed.
     */
    @Before public void start() { server = RetailServer.start(0); }

    @After public void stop() { server.stop(); }

    private JsonObject post(String path, String token, String json) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json; charset=utf-8").POST(HttpRequest.BodyPublishers.ofString(json)), token);
    }

    private JsonObject get(String path, String token) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).GET(), token);
    }

    /** Sends the request, signed in with the token when there is one, and reads the answer's envelope. */
    private JsonObject send(HttpRequest.Builder b, String token) throws Exception {
        // With a null token no Authorization header is sent; the SMS and coupon-list calls rely on
        // this.
        if (token != null) b.header("Authorization", "Bearer " + token);
        // The body is parsed whatever the HTTP status. Tests therefore assert the envelope's
        // "code" field (200 or 500), and a body that is not a JSON object throws instead.
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private String login(String phone) throws Exception {
        // Every phone signs in with type 10 and the same fixed code string. If the answer has no
        // data object, the chained getters throw and the calling test fails there.
        return post("auth/api/v1/auth/login", null, "{\"type\":10,\"phone\":\"" + phone + "\",\"code\":\"e14fcd72fc01736928c70c08a0328de5\"}")
                .getAsJsonObject("data").get("accessToken").getAsString();
    }

    @Test
    public void twoWeekdayRentalWithACouponIsRentPlusServicesLessTheCoupon() throws Exception {
        String token = login("13800000001");
        // The search starts seven days out, at 10:00 Shanghai time, and steps forward to the next
        // Tuesday. For example, on a Monday the seven days land on the next Monday and one step
        // gives Tuesday. This keeps the rental in the future and on weekdays.
        ZonedDateTime start = ZonedDateTime.now(ZoneId.of("Asia/Shanghai")).truncatedTo(ChronoUnit.DAYS).plusDays(7).withHour(10);
        while (start.getDayOfWeek() != DayOfWeek.TUESDAY) start = start.plusDays(1);
        // The end is exactly 48 hours after the start (Tuesday 10:00 to Thursday 10:00), which
        // counts as two rental days.
        long st = start.toEpochSecond(), et = start.plusDays(2).toEpochSecond();
        // goods 1004: 259/day on weekdays; required services 35/day + 20 once + 15/day; received coupon 1 is "300 off 30, 2 days"
        JsonObject money = post("order/api/v1/order/money", token, "{\"goodsId\":1004,\"startTime\":" + st + ",\"endTime\":" + et
                + ",\"longRent\":false,\"send\":false,\"detail\":true,\"addressId\":1002,\"receiveId\":1}").getAsJsonObject("data");
        // The first order money is the rent alone: 2 × 259 = 518.
        assertEquals(518.0, money.getAsJsonArray("orderMonies").get(0).getAsJsonObject().get("money").getAsDouble(), 0.001);
        assertEquals(30.0, money.get("couponMoney").getAsDouble(), 0.001);
        // 518 rent + 2 × 35 + 20 + 2 × 15 in services, less the 30 coupon, gives a total of 608.
        assertEquals(518 + 70 + 20 + 30 - 30, money.get("money").getAsDouble(), 0.001);
    }

    /** A card photo's text chunks of each kind (tEXt as cameras write Latin-1 text, zTXt compressed, iTXt UTF-8) are read. */
    @Test
    public void cardInfoReadsTheFieldsOfEveryKindOfPngTextChunk() throws Exception {
        // The PNG is built in memory with the JDK's own writer: a 1×1 image whose native metadata
        // tree carries one text chunk per row of the chunks table.
        javax.imageio.ImageWriter w = javax.imageio.ImageIO.getImageWritersByFormatName("png").next();
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.metadata.IIOMetadata meta = w.getDefaultImageMetadata(new javax.imageio.ImageTypeSpecifier(img), null);
        javax.imageio.metadata.IIOMetadataNode root = new javax.imageio.metadata.IIOMetadataNode("javax_imageio_png_1.0");
        // Each row holds the chunk kind, its keyword and its text. The keywords match the field
        // names the answer is compared against.
        String[][] chunks = {{"tEXt", "idNumber", "11010519491231002X"}, {"tEXt", "birthDate", "1949.12.31"},
                {"zTXt", "sex", "M"}, {"iTXt", "name", "李四"}, {"iTXt", "address", "北京市朝阳区"}};
        for (String[] c : chunks) {
            // In the javax_imageio_png_1.0 tree, each chunk is a node named after its kind,
            // holding an entry node named kind + "Entry".
            javax.imageio.metadata.IIOMetadataNode kind = new javax.imageio.metadata.IIOMetadataNode(c[0]), e = new javax.imageio.metadata.IIOMetadataNode(c[0] + "Entry");
            e.setAttribute("keyword", c[1]);
            // tEXt entries carry their text in "value"; zTXt and iTXt entries carry it in "text".
            e.setAttribute(c[0].equals("tEXt") ? "value" : "text", c[2]);
            // zTXt needs "deflate" as its compressionMethod. iTXt takes "0", and with
            // compressionFlag FALSE below its UTF-8 text is stored uncompressed.
            if (!c[0].equals("tEXt")) e.setAttribute("compressionMethod", c[0].equals("zTXt") ? "deflate" : "0");
            // iTXt entries also need the flag, language tag and translated keyword attributes, so
            // all three are set, the last two empty.
            if (c[0].equals("iTXt")) { e.setAttribute("compressionFlag", "FALSE"); e.setAttribute("languageTag", ""); e.setAttribute("translatedKeyword", ""); }
            kind.appendChild(e);
            root.appendChild(kind);
        }
        // Merging into the writer's default metadata keeps the required image header attributes
        // and adds only the text chunks.
        meta.mergeTree("javax_imageio_png_1.0", root);
        java.nio.file.Path folder = RetailServer.uploads();
        java.nio.file.Files.createDirectories(folder);
        // The nanoTime suffix gives each run its own file name in the server's upload folder.
        java.nio.file.Path f = folder.resolve("card-" + System.nanoTime() + ".png");
        try (javax.imageio.stream.ImageOutputStream out = javax.imageio.ImageIO.createImageOutputStream(f.toFile())) {
            w.setOutput(out);
            w.write(new javax.imageio.IIOImage(img, null, meta));
        }
        try {
            // Only the file name at the end of the URL matches the file written above; the
            // answer's face.data object is compared whole.
            JsonObject face = post("ups/api/v1/identity/card/identityCardInfo", login("13800000002"),
                    "{\"url\":\"https://file.example/" + f.getFileName() + "\"}").getAsJsonObject("data").getAsJsonObject("face").getAsJsonObject("data");
            // Gson compares JsonObjects by their members, not by key order, so the expected object
            // may list the fields in any order.
            assertEquals(JsonParser.parseString("{\"name\":\"李四\",\"idNumber\":\"11010519491231002X\",\"sex\":\"M\",\"birthDate\":\"1949.12.31\","
                    + "\"address\":\"北京市朝阳区\"}"), face);
        } finally {
            // The photo is deleted even when the request or the comparison fails.
            java.nio.file.Files.deleteIfExists(f);
        }
    }

    /** A long-rent coupon's vehicles are the offers that can be rented long term (not 埃尔法's, nor 朗逸's at two shops). */
    @Test
    public void aLongRentCouponIsUsedOnlyOnOffersForLongRent() throws Exception {
        java.util.List<String> offers = new java.util.ArrayList<>();
        // The list is fetched without signing in, and pageSize 50 puts every record on one page.
        // The ids of each record's shopProductSkus are collected in answer order.
        for (com.google.gson.JsonElement g : get("coupon/api/v1/coupon/receive/useList?couponId=5&pageIndex=1&pageSize=50", null)
                .getAsJsonObject("data").getAsJsonArray("records"))
            for (com.google.gson.JsonElement sku : g.getAsJsonObject().getAsJsonArray("shopProductSkus")) offers.add(sku.getAsJsonObject().get("id").getAsString());
        // The list must match exactly and in order; 1002 and 1006 do not appear.
        assertEquals(java.util.List.of("1001", "1003", "1004", "1005", "1007", "1008"), offers);
        // a coupon with no such condition: every offer, 埃尔法's (1006) too
        JsonObject all = get("coupon/api/v1/coupon/receive/useList?couponId=3&pageIndex=1&pageSize=50", null).getAsJsonObject("data");
        // The check searches the serialized answer text for 1006, as a JSON number.
        assertEquals(true, all.toString().contains("\"id\":1006"));
    }

    /** An address stored without a part (the app leaves out an empty field) has that part as "", never null or "null". */
    @Test
    public void aStoredAddressHasNoNullParts() throws Exception {
        // districtName is not sent at all and other is sent as JSON null, which are the two ways a
        // part can be left empty.
        JsonObject ad = post("base/api/v1/address/add", login("13800000001"),
                "{\"provinceName\":\"四川省\",\"cityName\":\"成都市\",\"street\":\"红星路三段\",\"other\":null}").getAsJsonObject("data");
        StringBuilder text = new StringBuilder();
        // A missing key or a JSON null makes get/getAsString throw, and a "null" string would show
        // up in the joined text. So only empty strings for districtName and other give the three
        // sent parts joined.
        for (String k : new String[]{"provinceName", "cityName", "districtName", "street", "other"}) text.append(ad.get(k).getAsString());
        assertEquals("四川省成都市红星路三段", text.toString());
    }

    /** The seed's deposit records (押金流水): the finished order 2 frozen then refunded, the returned order 5 frozen. */
    @Test
    public void seedOrdersPastReturnHaveTheirDepositRecords() throws Exception {
        // Order 2's records are read as its owner, 13800000001.
        com.google.gson.JsonArray two = get("order/api/v1/auth/pay/info/list?orderId=2", login("13800000001")).getAsJsonArray("data");
        assertEquals(2, two.size());
        // All four values are joined into one string, so a failure shows both records' status and
        // amount together: status 20 then 21, each for 4000.0.
        assertEquals("20 4000.0 21 4000.0", two.get(0).getAsJsonObject().get("status").getAsString() + " " + two.get(0).getAsJsonObject().get("amount").getAsDouble()
                + " " + two.get(1).getAsJsonObject().get("status").getAsString() + " " + two.get(1).getAsJsonObject().get("amount").getAsDouble());
        String orderNo = get("order/api/v1/order/info?id=2", login("13800000001")).getAsJsonObject("data").get("orderNo").getAsString();
        // The first record's freezeNo is the order number prefixed with "F".
        assertEquals("F" + orderNo, two.get(0).getAsJsonObject().get("freezeNo").getAsString());
        // Order 5 is read as 13800000003 and has one record; order 1 has none.
        assertEquals(1, get("order/api/v1/auth/pay/info/list?orderId=5", login("13800000003")).getAsJsonArray("data").size());
        assertEquals(0, get("order/api/v1/auth/pay/info/list?orderId=1", login("13800000001")).getAsJsonArray("data").size());
    }

    @Test
    public void smsCodeIsCheckedWithoutBeingUsedUpUntilRegistration() throws Exception {
        // The server runs in this JVM, and its log line holding the sent code is read from
        // System.out. Output is redirected into a buffer for the send call only and restored in
        // finally, even if the assertion fails.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            assertEquals(200, post("retail/api/v1/sms/send", null, "{\"phone\":\"13900001111\",\"type\":1}").get("code").getAsInt());
        } finally {
            System.setOut(out);
        }
        // The code is the six digits after "to 13900001111 type 1 code " in the captured log. If
        // the line is missing, group(1) throws and the test fails.
        Matcher m = Pattern.compile("to 13900001111 type 1 code (\\d{6})").matcher(log.toString(StandardCharsets.UTF_8));
        m.find();
        // The wrong code is "000000", or "111111" when the real code happens to be "000000", so it
        // always differs from the real one.
        String code = m.group(1), wrong = code.equals("000000") ? "111111" : "000000";
        String check = "{\"phone\":\"13900001111\",\"type\":1,\"code\":\"%s\"}";
        assertEquals(500, post("retail/api/v1/sms/checkPhoneCode", null, String.format(check, wrong)).get("code").getAsInt());
        // The correct code passes twice in a row, so checking it does not use it up.
        assertEquals(200, post("retail/api/v1/sms/checkPhoneCode", null, String.format(check, code)).get("code").getAsInt());
        assertEquals(200, post("retail/api/v1/sms/checkPhoneCode", null, String.format(check, code)).get("code").getAsInt());
        // Registration succeeds with the same code after those checks.
        assertEquals(200, post("auth/api/v1/auth/register", null, "{\"type\":10,\"loginType\":10,\"phone\":\"13900001111\",\"username\":\"13900001111\","
                + "\"password\":\"e14fcd72fc01736928c70c08a0328de5\",\"code\":\"" + code + "\"}").get("code").getAsInt());
        // Once registration has used the code, a further check answers 500.
        assertEquals(500, post("retail/api/v1/sms/checkPhoneCode", null, String.format(check, code)).get("code").getAsInt());
    }
}
