/*
 * Stands in for the rider backend's data: the in-memory state of the stub server (StubServer),
 * seeded from seed.json beside this file. Riders, sites with their start-work rules, stores,
 * customers, orders (added by the order issues), the sessions handed out at login, the SMS codes
 * issued, push bindings and the files kept by the upload host.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class StubState {

    /** A rider account. passwordMd5 is the lowercase hex MD5 the login screen sends. */
    public static class Rider {
        public String userId;
        public String areaCode;
        public String phone;
        public String passwordMd5;
        public String name;
        /** A path on the upload host ("/files/..."), answered as a full URL. */
        public String avatar;
        /** 1 = on duty (開工), 2 = off duty (收工). */
        public int workState;
        public long siteId;
        public boolean hasService;
        /** The start-work photo of workPicDate, set by riderUploadPic (not seeded). */
        public transient String workPicUrl;
        public transient LocalDate workPicDate;

        public boolean tookWorkPicToday() {
            return workPicUrl != null && LocalDate.now().equals(workPicDate);
        }
    }

    /** A site and its start-work rule (the fields of the app's RiderVerifyModel). */
    public static class Site {
        public long siteId;
        public String siteName;
        public double lat;
        public double lng;
        public long distance;
        public boolean otCheck;
        public boolean healthCheck;
        public boolean photoCheck;
        public boolean faceCheck;
        public boolean locationCheck;
    }

    public static class Store {
        public String storeId;
        public String name;
        public String phone;
        public String address;
        public double lat;
        public double lng;
    }

    public static class Customer {
        public String memberId;
        public String name;
        public String phone;
        public String address;
        public double lat;
        public double lng;
    }

    public static class AppVersion {
        /** The newest version; an installed versionCode below it may update. */
        public int versionCode;
        /** An installed versionCode below this must update. */
        public int minVersionCode;
        public String updateContent;
        public String updateUrl;
    }

    /** A file kept by the upload host. */
    public static class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        public StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** As seed.json holds it. */
    private static class Seed {
        int protocolVersion;
        String imSecret;
        AppVersion appVersion;
        List<Site> sites = new ArrayList<>();
        List<Rider> riders = new ArrayList<>();
        List<Store> stores = new ArrayList<>();
        List<Customer> customers = new ArrayList<>();
        List<JsonObject> orders = new ArrayList<>();
        List<SeedFile> files = new ArrayList<>();
        List<DeductionOption> deductionOptions = new ArrayList<>();
        List<Deduction> deductions = new ArrayList<>();
        List<Appeal> appeals = new ArrayList<>();
        List<ScheduleDay> schedules = new ArrayList<>();
    }

    /** A seeded picture: a solid square of one colour. */
    private static class SeedFile {
        String path;
        String color;
    }

    private final SecureRandom random = new SecureRandom();
    /** "http://host" of the upload host; file paths are answered under it. */
    public final String uploadBase;

    public int protocolVersion;
    public String imSecret;
    public AppVersion appVersion;
    public final Map<Long, Site> sites = new LinkedHashMap<>();
    public final Map<String, Rider> riders = new LinkedHashMap<>();
    public final Map<String, Store> stores = new LinkedHashMap<>();
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    /** Orders, shaped by the order issues. */
    public final List<JsonObject> orders = new ArrayList<>();

    /** token -> userId */
    public final Map<String, String> sessions = new HashMap<>();
    /** areaCode + "-" + phone -> the last SMS login code issued */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** userId -> the bind body the app sent (endpoint, channel, supporter, supporterToken, ...) */
    public final Map<String, JsonObject> pushBindings = new HashMap<>();
    /** path ("/files/...") -> file */
    public final Map<String, StoredFile> files = new HashMap<>();
    private int fileSeq;

    public StubState(String uploadBase) {
        this.uploadBase = uploadBase;
    }

    /** Reads seed.json from the class path, beside this class. */
    public static StubState fromSeed(String uploadBase) {
        StubState state = new StubState(uploadBase);
        try (InputStream in = StubState.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            Seed seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            state.protocolVersion = seed.protocolVersion;
            state.imSecret = seed.imSecret;
            state.appVersion = seed.appVersion;
            for (Site site : seed.sites) state.sites.put(site.siteId, site);
            for (Rider rider : seed.riders) state.riders.put(rider.userId, rider);
            for (Store store : seed.stores) state.stores.put(store.storeId, store);
            for (Customer customer : seed.customers) state.customers.put(customer.memberId, customer);
            state.orders.addAll(seed.orders);
            for (SeedFile file : seed.files) state.files.put(file.path, new StoredFile("image/png", solidPng(file.color)));
            state.deductionOptions.addAll(seed.deductionOptions);
            for (Deduction d : seed.deductions) {
                d.time = LocalDate.now().minusDays(d.daysAgo).atTime(12, 30);
                state.deductions.put(d.id, d);
            }
            for (Appeal appeal : seed.appeals) {
                for (AppealStep step : appeal.history) step.createTime = state.millis(LocalDate.now().minusDays(step.daysAgo).atTime(15, 0));
                state.appeals.put(appeal.appealId, appeal);
            }
            for (ScheduleDay day : seed.schedules) {
                day.date = YearMonth.now().minusMonths(day.monthsAgo).atDay(day.day).toString();
                state.schedules.add(day);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return state;
    }

    public synchronized Rider findRider(String areaCode, String phone) {
        for (Rider rider : riders.values()) {
            if (rider.areaCode.equals(areaCode) && rider.phone.equals(phone)) {
                return rider;
            }
        }
        return null;
    }

    /** The rider the token belongs to, or null for an unknown or empty token. */
    public synchronized Rider riderOfToken(String token) {
        String userId = token == null ? null : sessions.get(token);
        return userId == null ? null : riders.get(userId);
    }

    public synchronized String newSession(Rider rider) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, rider.userId);
        return token;
    }

    /** Issues a fresh 4-digit login code; a test reads it with smsCode, as the rider reads the SMS. */
    public synchronized String issueSmsCode(String areaCode, String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(areaCode + "-" + phone, code);
        return code;
    }

    public synchronized String smsCode(String areaCode, String phone) {
        return smsCodes.get(areaCode + "-" + phone);
    }

    /** Keeps a file under /files/{folder}/{n}-{name} and returns its path. */
    public synchronized String storeFile(String folder, String name, StoredFile file) {
        String path = "/files/" + folder + "/" + (++fileSeq) + "-" + name;
        files.put(path, file);
        return path;
    }

    /** The full URL on the upload host of a kept path; other values are returned as they are. */
    public String url(String path) {
        return path != null && path.startsWith("/") ? uploadBase + path : path;
    }

    /** A violation type riders can filter by (the app's OptionListVo): label = id, value = name. */
    public static class DeductionOption {
        public String label;
        public String value;
    }

    /** A deduction of a rider for a violation, with the state of its appeal. */
    public static class Deduction {
        public long id;
        public String userId;
        public String optionId;
        public int amount;
        public int serviceScore;
        /** Seed only: the deduction was made this many days before the server started, at 12:30. */
        public int daysAgo;
        public String storeId;
        /** The order number of the delivery it is for; null when no order is bound. */
        public String assetsId;
        public String parcelId;
        public String description;
        /** NOT_APPEAL, VERIFYING, PASS or NOT_PASS; an unappealed deduction past its appeal deadline reads TIMEOUT. */
        public String appealState;
        public Long appealId;
        public transient LocalDateTime time;
    }

    /** A rider's appeal of a deduction: the text, the pictures' URLs and its progress, oldest step first. */
    public static class Appeal {
        public long appealId;
        public long deductionId;
        public String comment;
        public List<String> picUrls = new ArrayList<>();
        public List<AppealStep> history = new ArrayList<>();
    }

    public static class AppealStep {
        public String label;
        public String des;
        /** Seed only: days before the server started, at 15:00. */
        public int daysAgo;
        public long createTime;

        public AppealStep(String label, String des, long createTime) {
            this.label = label;
            this.des = des;
            this.createTime = createTime;
        }
    }

    /**
     * One day of a rider's attendance schedule: its shifts (the fields of the app's AttendanceDayDto,
     * status 0 not started, 1 normal, 2 under way, 3 absent abnormalMinute minutes), an approved leave
     * (the app's LeaveDto) or both, and the minutes online and with orders.
     */
    public static class ScheduleDay {
        public String userId;
        /** Seed only: the day of the month this many months before the server started. */
        public int monthsAgo;
        public int day;
        /** yyyy-MM-dd */
        public transient String date;
        public List<JsonObject> shifts = new ArrayList<>();
        public JsonObject leave;
        public int workOnMinute;
        public int backOrderMinute;
    }

    public final List<DeductionOption> deductionOptions = new ArrayList<>();
    public final Map<Long, Deduction> deductions = new LinkedHashMap<>();
    public final Map<Long, Appeal> appeals = new LinkedHashMap<>();
    public final List<ScheduleDay> schedules = new ArrayList<>();
    /** userId -> the attendance push types the rider confirmed, in order. */
    public final Map<String, List<String>> attendanceConfirms = new HashMap<>();
    /** userIds of the riders who asked for overtime from the off-work notice. */
    public final Set<String> overtimeRequests = new LinkedHashSet<>();
    private long appealSeq = 9000;

    public synchronized long nextAppealId() {
        return ++appealSeq;
    }

    public long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static byte[] solidPng(String color) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
