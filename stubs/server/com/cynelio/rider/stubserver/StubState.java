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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
        List<LeaveType> leaveTypes = new ArrayList<>();
        List<Grouping> groupings = new ArrayList<>();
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
            for (LeaveType type : seed.leaveTypes) state.leaveTypes.put(type.leaveId, type);
            state.groupings.addAll(seed.groupings);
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

    /** A kind of leave; a counted one has an allowance of days a year. */
    public static class LeaveType {
        public long leaveId;
        public String leaveName;
        public boolean counted;
        public int days;
        public String remark;
    }

    /** A team: its leader approves its members' leave. */
    public static class Grouping {
        public String employeeGroupingId;
        public String leaderId;
        public List<String> memberIds = new ArrayList<>();
    }

    /** One step of a leave flow, with the field names of the app's FlowModel. */
    public static class Flow {
        public String title;
        public String operator;
        public String operatorId;
        public String remark;
        public long updateTime;
        public boolean handled;
    }

    /** A leave application; status as the app's LeaveConfig: 1 pending, 2 passed, 3 revoking, 4 revoked, 5 rejected. */
    public static class LeaveRecord {
        public long leaveRecordId;
        public String employeeId;
        public long leaveId;
        public long startTime;
        public long endTime;
        public String reason;
        public List<String> pics = new ArrayList<>();
        public long createTime;
        public int status;
        public boolean rejectRevoke;
        public List<Flow> leaveFlows = new ArrayList<>();
        public List<Flow> revokeFlows = new ArrayList<>();

        public long days() {
            return (endTime - startTime) / 86400000L + 1;
        }
    }

    public final Map<Long, LeaveType> leaveTypes = new LinkedHashMap<>();
    public final List<Grouping> groupings = new ArrayList<>();
    public final List<LeaveRecord> leaveRecords = new ArrayList<>();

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
