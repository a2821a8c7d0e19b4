// Stand-in sign-in server, JDK only: `java stubs/LoginServer.java` serves base_url of res/values/strings.xml.
// A name registers at its first login; "vip" (password 123456) has a TEXT2VOICE feature and gold coins.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.regex.*;

public class LoginServer {

    public static void main(String[] args) throws Exception {
        Map<String, String> passwords = new HashMap<>(Map.of("vip", "123456"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        server.createContext("/user/login", exchange -> {
            Matcher user = Pattern.compile("Name\":\"(.+)\",\"password\":\"(.*)\"").matcher(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            boolean known = user.find() && passwords.computeIfAbsent(user.group(1), name -> user.group(2)).equals(user.group(2));
            boolean vip = known && user.group(1).equals("vip");
            byte[] answer = (!known ? "{'message':'用户名或密码错误'}" : "{'success':true,'data':{'userName':'" + user.group(1) + "','goldCoin':"
                    + (vip ? 100 : 0) + ",'userFeatures':[" + (vip ? "{'feature':'TEXT2VOICE','expireTime':'2027-12-31'}" : "")
                    + "],'configs':{'APP_DOWNLOAD_URL':'http://127.0.0.1:18089/app.apk'}}}").replace('\'', '"').getBytes("UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }
}
