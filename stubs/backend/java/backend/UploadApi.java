// Part of the stand-in backend: picture upload (UploadFile/file, a "data:image/...;base64," text field). The
// picture is kept in the state and served back by GET at the URL the upload answers: <base>uploads/<dir_name>/<name>.png
// (the 宝畅版 upload in OnboardingApi keeps its pictures there too).
package backend;

import java.util.Base64;

public class UploadApi {
    public static void register(StubServer s) {
        State st = s.state();
        // Open: a merchant registering itself from an agent QR uploads its photos before it has a login.
        s.on("index.php/store/UploadFile/file", false, (p, u) -> {
            String file = p.getOrDefault("file", "");
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(file.substring(file.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (!file.startsWith("data:image/") || bytes.length == 0) throw new ApiError("请选择图片");
            String dir = p.getOrDefault("dir_name", "").replaceAll("[^A-Za-z0-9_]", "");
            String path = "uploads/" + (dir.isEmpty() ? "file" : dir) + "/" + st.newNo("IMG") + ".png";
            st.putFile("/" + path, bytes);
            return StubServer.reply("上传成功", s.baseUrl() + path);
        });
        s.context("/uploads/", ex -> {
            byte[] bytes;
            synchronized (st) {
                bytes = st.file(ex.getRequestURI().getPath());
            }
            if (bytes == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            StubServer.write(ex, 200, "image/png", bytes);
        });
    }
}
