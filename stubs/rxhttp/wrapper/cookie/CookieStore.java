/*
 * Stand-in for RxHttp's cookie store (not served here): a cookie jar kept in a file under dir, one
 * line a cookie, as the address it came from and its Set-Cookie text.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File file;
    private final List<String> lines = new ArrayList<>();

    public CookieStore(File dir) {
        file = new File(dir, "cookies");
        try {
            if (file.exists()) {
                lines.addAll(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            lines.removeIf(line -> {
                Cookie old = parse(line);
                return old == null || (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path()));
            });
            lines.add(url + " " + cookie);
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> found = new ArrayList<>();
        for (String line : lines) {
            Cookie cookie = parse(line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                found.add(cookie);
            }
        }
        return found;
    }

    private static Cookie parse(String line) {
        int space = line.indexOf(' ');
        HttpUrl url = space < 0 ? null : HttpUrl.parse(line.substring(0, space));
        return url == null ? null : Cookie.parse(url, line.substring(space + 1));
    }
}
