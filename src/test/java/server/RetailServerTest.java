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

/** The local server's pricing rule and SMS-code check, over HTTP. */
public class RetailServerTest {
    private RetailServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before public void start() { server = RetailServer.start(0); }

    @After public void stop() { server.stop(); }

    private JsonObject post(String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json; charset=utf-8").POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void twoWeekdayRentalWithACouponIsRentPlusServicesLessTheCoupon() throws Exception {
        String token = post("auth/api/v1/auth/login", null, "{\"type\":10,\"phone\":\"13800000001\",\"code\":\"e10adc3949ba59abbe56e057f20f883e\"}")
                .getAsJsonObject("data").get("accessToken").getAsString();
        ZonedDateTime start = ZonedDateTime.now(ZoneId.of("Asia/Shanghai")).truncatedTo(ChronoUnit.DAYS).plusDays(7).withHour(10);
        while (start.getDayOfWeek() != DayOfWeek.TUESDAY) start = start.plusDays(1);
        long st = start.toEpochSecond(), et = start.plusDays(2).toEpochSecond();
        // goods 1004: 259/day on weekdays; required services 35/day + 20 once + 15/day; received coupon 1 is "300 off 30, 2 days"
        JsonObject money = post("order/api/v1/order/money", token, "{\"goodsId\":1004,\"startTime\":" + st + ",\"endTime\":" + et
                + ",\"longRent\":false,\"send\":false,\"detail\":true,\"addressId\":1002,\"receiveId\":1}").getAsJsonObject("data");
        assertEquals(518.0, money.getAsJsonArray("orderMonies").get(0).getAsJsonObject().get("money").getAsDouble(), 0.001);
        assertEquals(30.0, money.get("couponMoney").getAsDouble(), 0.001);
        assertEquals(518 + 70 + 20 + 30 - 30, money.get("money").getAsDouble(), 0.001);
    }

    @Test
    public void smsCodeIsCheckedWithoutBeingUsedUpUntilRegistration() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            assertEquals(200, post("retail/api/v1/sms/send", null, "{\"phone\":\"13900001111\",\"type\":1}").get("code").getAsInt());
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("to 13900001111 type 1 code (\\d{6})").matcher(log.toString(StandardCharsets.UTF_8));
        m.find();
        String code = m.group(1), wrong = code.equals("000000") ? "111111" : "000000";
        String check = "{\"phone\":\"13900001111\",\"type\":1,\"code\":\"%s\"}";
        assertEquals(500, post("retail/api/v1/sms/checkPhoneCode", null, String.format(check, wrong)).get("code").getAsInt());
        assertEquals(200, post("retail/api/v1/sms/checkPhoneCode", null, String.format(check, code)).get("code").getAsInt());
        assertEquals(200, post("retail/api/v1/sms/checkPhoneCode", null, String.format(check, code)).get("code").getAsInt());
        assertEquals(200, post("auth/api/v1/auth/register", null, "{\"type\":10,\"loginType\":10,\"phone\":\"13900001111\",\"username\":\"13900001111\","
                + "\"password\":\"e10adc3949ba59abbe56e057f20f883e\",\"code\":\"" + code + "\"}").get("code").getAsInt());
        assertEquals(500, post("retail/api/v1/sms/checkPhoneCode", null, String.format(check, code)).get("code").getAsInt());
    }
}
