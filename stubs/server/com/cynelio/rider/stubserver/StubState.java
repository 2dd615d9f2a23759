/*
 * Stands in for the rider backend's data: the in-memory state of the stub server (StubServer),
 * seeded from seed.json beside this file. Riders, sites with their start-work rules, stores,
 * customers, orders (added by the order issues), the sessions handed out at login, the SMS codes
 * issued, push bindings and the files kept by the upload host.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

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
import java.util.HashSet;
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
        List<JsonObject> messageTemplates = new ArrayList<>();
        List<SmileTask> smileTasks = new ArrayList<>();
        List<IncomeRecord> incomeRecords = new ArrayList<>();
        List<Evaluation> evaluations = new ArrayList<>();
        List<Evaluation> complaints = new ArrayList<>();
        Map<String, Level> dedicatedLevels = new HashMap<>();
        List<String> logOffAppVersions = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        List<DeductionOption> deductionOptions = new ArrayList<>();
        List<Deduction> deductions = new ArrayList<>();
        List<Appeal> appeals = new ArrayList<>();
        List<ScheduleDay> schedules = new ArrayList<>();
        List<LeaveType> leaveTypes = new ArrayList<>();
        List<Grouping> groupings = new ArrayList<>();
        JsonObject orderDetail = new JsonObject();
        JsonObject locationUploadConfig;
        Map<String, JsonObject> siteSpeedLimits = new HashMap<>();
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
            state.messageTemplates.addAll(seed.messageTemplates);
            for (SmileTask task : seed.smileTasks) state.smileTasks.put(task.riderId, task.started());
            for (SeedFile file : seed.files) state.files.put(file.path, new StoredFile("image/png", solidPng(file.color)));
            for (IncomeRecord r : seed.incomeRecords) r.actTime = seedTime(r.monthsAgo, r.day);
            for (Evaluation e : seed.evaluations) e.time = seedTime(e.monthsAgo, e.day);
            for (Evaluation e : seed.complaints) e.time = seedTime(e.monthsAgo, e.day);
            state.incomeRecords.addAll(seed.incomeRecords);
            state.evaluations.addAll(seed.evaluations);
            state.complaints.addAll(seed.complaints);
            state.dedicatedLevels.putAll(seed.dedicatedLevels);
            state.logOffAppVersions.addAll(seed.logOffAppVersions);
            state.notices.addAll(seed.notices);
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
            for (LeaveType type : seed.leaveTypes) state.leaveTypes.put(type.leaveId, type);
            state.groupings.addAll(seed.groupings);
            state.orderDetail = seed.orderDetail;
            for (com.google.gson.JsonElement order : seed.orderDetail.getAsJsonArray("orders")) state.orders.add(order.getAsJsonObject());
            // Seeded orders were placed 20 minutes before the server started and are due 25 minutes after; one past new was accepted
            // 15 minutes before, a cancelled one cancelled 5 minutes before.
            long start = System.currentTimeMillis();
            for (JsonObject order : state.orders) {
                order.addProperty("orderCreateTime", start - 20 * 60_000);
                order.addProperty("riderOrderPreFinishTime", start + 25 * 60_000);
                if (!OrderEndpoints.NEW.contains(order.get("orderState").getAsString())) order.addProperty("riderOrderAcceptTime", start - 15 * 60_000);
                if (PersonalEndpoints.CANCELLED.equals(order.get("orderState").getAsString())) order.addProperty("cancelTime", start - 5 * 60_000);
            }
            state.locationUploadConfig = seed.locationUploadConfig;
            state.siteSpeedLimits.putAll(seed.siteSpeedLimits);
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

    /** SMS templates (the app's RiderWaitArriveMessageModel: id, type, templateName, templateContent). */
    public final List<JsonObject> messageTemplates = new ArrayList<>();
    /** riderId -> the rider's smile-activity photo task */
    public final Map<String, SmileTask> smileTasks = new HashMap<>();

    /** A smile-activity (微笑天使) task: a photo due within durationSeconds of the server's start. */
    public static class SmileTask {
        public String recordId;
        public String riderId;
        public int durationSeconds;
        public transient long startedAt;
        /** The photo's URL once submitted. */
        public transient String checkPic;

        SmileTask started() {
            startedAt = System.currentTimeMillis();
            return this;
        }

        public int secondsLeft() {
            return (int) Math.max(0, durationSeconds - (System.currentTimeMillis() - startedAt) / 1000);
        }
    }

    public synchronized SmileTask smileTask(String riderId) {
        return smileTasks.get(riderId);
    }

    /** An income record of a rider (type INCOME, EXPENDITURE or REWARD; a reward lists its parts in details). */
    public static class IncomeRecord {
        public long id;
        public String riderId;
        public String type;
        public String item;
        public double amount;
        public List<IncomeRecord> details;
        /** Seeded relative to today: day of the month monthsAgo months back (clamped to today). */
        int monthsAgo;
        int day;
        public long actTime;
    }

    /** A customer's evaluation of a rider's order (satisfy, tips), or a complaint (tips = reasons). */
    public static class Evaluation {
        public String id;
        public String riderId;
        public String orderId;
        public boolean satisfy;
        /** DEDICATED, FAR or WALKER. */
        public String serviceType;
        public String[] tips;
        public int deliveryMinutes;
        int monthsAgo;
        int day;
        public long time;
    }

    /** A group of riders under a leader (personal centre's leader entries). */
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

    /** A rider's dedicated level (VipModel). */
    public static class Level {
        public int level;
        public String name;
    }

    public final List<IncomeRecord> incomeRecords = new ArrayList<>();
    public final List<Evaluation> evaluations = new ArrayList<>();
    public final List<Evaluation> complaints = new ArrayList<>();
    /** userId -> level */
    public final Map<String, Level> dedicatedLevels = new HashMap<>();
    /** userId -> the day of the rider's last overtime application */
    public final Map<String, LocalDate> overtimeApplications = new HashMap<>();

    /** 10:00 on the given day of the month monthsAgo months back, the day clamped to the month and to today. */
    public static long seedTime(int monthsAgo, int day) {
        LocalDate today = LocalDate.now();
        LocalDate month = today.withDayOfMonth(1).minusMonths(monthsAgo);
        int last = monthsAgo == 0 ? today.getDayOfMonth() : month.lengthOfMonth();
        return month.withDayOfMonth(Math.max(1, Math.min(day, last))).atTime(10, 0)
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Feedback the riders sent, oldest first, with the fields of the app's FeedbackModel. */
    public final List<JsonObject> feedbacks = new ArrayList<>();
    /** App versions (versionName) that offer account deletion in Settings. */
    public final List<String> logOffAppVersions = new ArrayList<>();
    /** userId -> when the rider's location was last reported (millis). */
    public final Map<String, Long> locationReportedAt = new HashMap<>();


    /** A notice of the push manager (the app's MessageNoticeVoListModel), read or unread per rider. */
    public static class Notice {
        public long pushId;
        public String title;
        public String subTitle;
        public String content;
        public String contentType;
        public String toAddress;
        /** SIGNIFICANT, WELFARE or OTHER (the app's MsgType). */
        public String msgType;
        public long sendTime;
        public boolean isTop;
        public boolean mustRead;
        /** Shown as a popup on Home until read. */
        public boolean popup;
        /** The riders it is sent to; empty for all riders. */
        public List<String> riderIds = new ArrayList<>();
        /** userIds of the riders who have read it. */
        public Set<String> readBy = new HashSet<>();
    }

    public final List<Notice> notices = new ArrayList<>();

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

    /**
     * The order detail's data (DetailEndpoints), as seed.json's "orderDetail" holds it: abnormalOptions,
     * signOptions, hubs; by rider-order id: orderPhotos, priorityDeliveries, refunds; and orders (more orders).
     */
    public JsonObject orderDetail = new JsonObject();

    /** The location upload settings (LocationUploadConfig) and, by siteId, the site's speed limits (OverSpeedLimitModel). */
    public JsonObject locationUploadConfig;
    public final Map<String, JsonObject> siteSpeedLimits = new HashMap<>();
    /** userId -> the location points the rider's app uploaded, oldest first (EmployeeLocation fields) */
    public final Map<String, List<JsonElement>> locationPoints = new HashMap<>();
    /** Speeding records as the app sent them, plus "riderId". */
    public final List<JsonObject> speedingRecords = new ArrayList<>();
    /** riderOrderId -> URLs of the photos bound to the order */
    public final Map<String, List<String>> orderPhotos = new HashMap<>();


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
