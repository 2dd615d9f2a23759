/*
 * Stands in for the rider backend's upload host (URLConstant.BASE_UPLOAD_PICTURES): it takes the
 * app's multipart/form-data uploads, keeps each file part in memory, answers with the files' URLs
 * on the upload host (detailMsg = list of URLs, as FeedbackUploadPicturesModel reads it) and
 * serves those URLs (GET /files/...). A multipart POST on any path is taken: the picture upload
 * (ui.WeatherQueryManageImpl) and the log upload (HttpApi.uploadingFile, riderAppLog/importFile).
 * A form field "bizType" names the folder the files go in. No token is asked for.
 */
package com.cynelio.rider.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class UploadEndpoints {

    private UploadEndpoints() {
    }

    /** One part of a multipart body. */
    static class Part {
        final Map<String, String> headers = new HashMap<>();
        String name;
        String filename;
        byte[] bytes;
    }

    static void register(Routes upload, StubState state) {
        upload.getOpen("/files/", req -> {
            StubState.StoredFile file = state.files.get(req.path);
            if (file == null) {
                return new Routes.Raw(404, "text/plain;charset=UTF-8", ("no file: " + req.path).getBytes(StandardCharsets.UTF_8));
            }
            return new Routes.Raw(200, file.contentType, file.bytes);
        });

        upload.postOpen("/", req -> {
            String contentType = req.header("Content-Type");
            if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) {
                throw ApiFault.badParams("需要 multipart/form-data");
            }
            List<Part> parts = parse(req.body, boundary(contentType));
            String folder = "upload";
            for (Part part : parts) {
                if (part.filename == null && "bizType".equals(part.name)) {
                    folder = safe(new String(part.bytes, StandardCharsets.UTF_8).trim());
                }
            }
            List<String> urls = new ArrayList<>();
            for (Part part : parts) {
                if (part.filename == null) continue;
                String type = part.headers.getOrDefault("content-type", "application/octet-stream");
                urls.add(state.url(state.storeFile(folder, safe(part.filename), new StubState.StoredFile(type, part.bytes))));
            }
            if (urls.isEmpty()) {
                throw ApiFault.badParams("沒有上傳文件");
            }
            return urls;
        });
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                return piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        throw ApiFault.badParams("multipart 缺少 boundary");
    }

    /** Splits a multipart body at "--boundary" lines into its parts. */
    static List<Part> parse(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length;
            // "--" after the delimiter closes the body.
            if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') break;
            headerStart += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerEnd < 0 ? headerStart : headerEnd);
            if (headerEnd < 0 || next < 0) break;
            Part part = new Part();
            String headerText = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            for (String line : headerText.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) part.headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            String disposition = part.headers.getOrDefault("content-disposition", "");
            part.name = attribute(disposition, "name");
            part.filename = attribute(disposition, "filename");
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // the CRLF before the delimiter
            part.bytes = Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static String attribute(String disposition, String key) {
        for (String piece : disposition.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Keeps letters, digits, '.', '_' and '-' of a name for a URL path. */
    private static String safe(String name) {
        String cleaned = name.replaceAll("[^A-Za-z0-9._-]", "_");
        return cleaned.isEmpty() ? "file" : cleaned;
    }
}
