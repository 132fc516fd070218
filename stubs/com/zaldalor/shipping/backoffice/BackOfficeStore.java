// Stand-in for the back-office server, which can't be had here: the data behind BackOfficeServer.
// Seeded from backoffice-data.json beside this class; every answer is computed from this store,
// and posted moves change its stock, announcements and planned moves.
package com.zaldalor.shipping.backoffice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Versions are instants printed as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (UTC), issued by one clock that
 * never repeats a value; every seeded record carries the start version. A read with a version
 * returns what changed after it; an empty or unreadable version returns everything.
 */
public class BackOfficeStore
{
    public static final String DATA_RESOURCE = "backoffice-data.json";

    private static final DateTimeFormatter VERSION_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern RELATIVE_DATE = Pattern.compile("now(?:([+-])(\\d+)([dhm]))?");
    private static final String VALUE_OBJECTS = "com.zaldalor.shipping.ge.domain.models.valueObjects.";

    /** Fields of InventoryDTO and the ContainerMoveDto fields they are filled from. */
    private static final String[][] INVENTORY_FROM_MOVE = {
            {"containerNumber", "containerNumber"}, {"isoCode", "isoCode"}, {"operator", "operator"},
            {"isFull", "isFull"}, {"containerGrade", "containerGrade"}, {"isClean", "isClean"},
            {"zone", "zone"}, {"block", "block"}, {"bay", "bay"}, {"stack", "stack"}, {"tier", "tier"},
            {"isVgm", "isVgm"}, {"weight", "weight"}, {"weightUOM", "weightUOM"}, {"tareWeight", "tareWeight"},
            {"payload", "payload"}, {"shipperSeal", "shipperSeal"}, {"otherSeal", "otherSeal"},
            {"shippingLineSeal", "shippingLineSeal"}, {"gensetFuelLevel", "gensetFuelLevel"},
            {"temperatureSet", "temperatureSet"}, {"temperatureRead", "temperatureRead"},
            {"temperatureUOM", "temperatureUOM"}, {"customer", "customer"}, {"vessel", "vessel"},
            {"voyage", "voyage"}, {"serviceProvider", "serviceProvider"}, {"imo", "IMO"}, {"oog", "OOG"},
            {"nextLocation", "nextLocation"}, {"previousLocation", "previousLocation"},
            {"dischargePort", "dischargePort"}, {"deliveryPort", "deliveryPort"}, {"carrier", "carrier"},
            {"chassis", "chassis"}, {"driverName", "driverName"}, {"serviceOrder", "serviceOrder"},
            {"ptiDateTime", "ptiDateTime"}, {"orderNumber", "orderNumber"}, {"transportId", "transportNumber"},
            {"fleetManagerId", "fleetManagerId"}};

    private final Instant startTime;
    private Instant lastVersion;

    private final Map<String, Map<String, Integer>> codes = new HashMap<>();
    private final Map<String, JsonObject> partners = new LinkedHashMap<>();
    private final Map<String, JsonObject> pairingsByCode = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> depots = new LinkedHashMap<>();
    private final Map<String, JsonObject> processes = new LinkedHashMap<>();
    private final List<JsonObject> fleetManagers = new ArrayList<>();
    private final List<JsonObject> stock = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> portCalls = new ArrayList<>();
    private final List<JsonObject> plannedMoves = new ArrayList<>();
    private final List<JsonObject> postedMoves = new ArrayList<>();
    private final List<JsonObject> photoMetas = new ArrayList<>();
    private final Map<String, byte[]> photoData = new HashMap<>();
    private JsonObject settings;

    public BackOfficeStore(InputStream data)
    {
        startTime = Instant.now();
        lastVersion = startTime.minusMillis(1);
        JsonObject root = JsonParser.parseReader(new InputStreamReader(data, StandardCharsets.UTF_8)).getAsJsonObject();
        resolveDates(root);
        load(root);
    }

    public static BackOfficeStore fromResource()
    {
        try (InputStream in = BackOfficeStore.class.getResourceAsStream(DATA_RESOURCE))
        {
            if (in == null)
                throw new IllegalStateException(DATA_RESOURCE + " is not on the class path beside " + BackOfficeStore.class.getName());
            return new BackOfficeStore(in);
        }
        catch (java.io.IOException ex)
        {
            throw new IllegalStateException(ex);
        }
    }

    //region seeding
    private void load(JsonObject root)
    {
        for (String enumName : new String[]{"Group", "ProcessType", "FieldType", "DefaultValuesType"})
            codes.put(enumName, loadCodes(enumName));

        String v0 = nextVersion();

        for (JsonElement e : root.getAsJsonArray("partners"))
            partners.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : root.getAsJsonArray("pairings"))
            pairingsByCode.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());

        settings = root.getAsJsonObject("settings").deepCopy();
        settings.addProperty("version", v0);

        for (JsonElement e : root.getAsJsonArray("fleetManagers"))
        {
            JsonObject fm = e.getAsJsonObject().deepCopy();
            for (JsonElement dv : fm.getAsJsonArray("defaultValues"))
            {
                JsonObject value = dv.getAsJsonObject();
                value.addProperty("type", code("DefaultValuesType", str(value, "type")));
            }
            fm.addProperty("version", v0);
            fleetManagers.add(fm);
        }

        String defaultColour = str(root, "defaultFieldColour");
        JsonObject fieldSets = root.getAsJsonObject("fieldSets");
        for (JsonElement d : root.getAsJsonArray("depots"))
        {
            JsonObject depot = d.getAsJsonObject();
            String depotId = str(depot, "id");
            JsonObject site = new JsonObject();
            site.addProperty("id", depotId);
            site.addProperty("name", str(depot, "name"));
            site.addProperty("locode", str(depot, "locode"));
            site.addProperty("version", v0);
            site.addProperty("partnerId", str(depot, "partnerId"));
            depots.put(depotId, site);

            for (JsonElement p : depot.getAsJsonArray("processes"))
            {
                JsonObject process = buildProcess(p.getAsJsonObject(), fieldSets, defaultColour, v0);
                process.addProperty("depotId", depotId);
                processes.put(str(process, "id"), process);
            }
            for (JsonElement s : depot.getAsJsonArray("stock"))
            {
                JsonObject inventory = s.getAsJsonObject().deepCopy();
                inventory.addProperty("siteId", depotId);
                inventory.addProperty("isDeleted", false);
                inventory.addProperty("version", v0);
                stock.add(inventory);
            }
            for (JsonElement o : depot.getAsJsonArray("orders"))
            {
                JsonObject order = o.getAsJsonObject().deepCopy();
                order.addProperty("depotId", depotId);
                order.addProperty("version", v0);
                for (JsonElement a : order.getAsJsonArray("containerAnnouncements"))
                {
                    a.getAsJsonObject().addProperty("orderId", str(order, "id"));
                    a.getAsJsonObject().addProperty("version", v0);
                }
                orders.add(order);
            }
            for (JsonElement pc : depot.getAsJsonArray("portCalls"))
            {
                JsonObject portCall = pc.getAsJsonObject().deepCopy();
                JsonArray moves = (JsonArray) portCall.remove("plannedMoves");
                portCall.addProperty("depotId", depotId);
                portCall.addProperty("version", v0);
                portCalls.add(portCall);
                if (moves == null)
                    continue;
                for (JsonElement m : moves)
                {
                    JsonObject move = m.getAsJsonObject();
                    move.addProperty("portCallId", str(portCall, "id"));
                    move.addProperty("version", v0);
                    plannedMoves.add(move);
                }
            }
        }
    }

    private JsonObject buildProcess(JsonObject spec, JsonObject fieldSets, String defaultColour, String version)
    {
        JsonObject process = new JsonObject();
        String id = str(spec, "id");
        process.addProperty("id", id);
        process.addProperty("typeName", str(spec, "type"));
        process.addProperty("type", code("ProcessType", str(spec, "type")));
        process.addProperty("group", code("Group", str(spec, "group")));
        process.addProperty("isEnabled", flag(spec, "enabled", true));
        JsonArray fields = new JsonArray();
        int order = 1;
        for (JsonElement f : fieldSets.getAsJsonArray(str(spec, "fields")))
        {
            JsonObject fs = f.getAsJsonObject();
            JsonObject field = new JsonObject();
            field.addProperty("id", UUID.nameUUIDFromBytes((id + "/" + str(fs, "type")).getBytes(StandardCharsets.UTF_8)).toString());
            field.addProperty("colour", fs.has("colour") ? str(fs, "colour") : defaultColour);
            field.addProperty("type", code("FieldType", str(fs, "type")));
            field.addProperty("isReadOnly", flag(fs, "readOnly", false));
            field.addProperty("isMandatory", flag(fs, "mandatory", false));
            field.addProperty("isInUse", flag(fs, "inUse", true));
            field.addProperty("isSelectOnly", flag(fs, "selectOnly", false));
            field.addProperty("isSticky", flag(fs, "sticky", false));
            field.addProperty("isKeepValue", flag(fs, "keep", false));
            field.addProperty("order", order++);
            field.addProperty("version", version);
            fields.add(field);
        }
        process.add("fields", fields);
        process.addProperty("version", version);
        return process;
    }

    /**
     * The numbers of the wire format are those of the app's own enum (its getValue()).
     */
    private static Map<String, Integer> loadCodes(String enumName)
    {
        Map<String, Integer> result = new HashMap<>();
        try
        {
            Class<?> type = Class.forName(VALUE_OBJECTS + enumName, true, BackOfficeStore.class.getClassLoader());
            java.lang.reflect.Method getValue = type.getMethod("getValue");
            for (Object constant : type.getEnumConstants())
                result.put(((Enum<?>) constant).name(), ((Number) getValue.invoke(constant)).intValue());
        }
        catch (ReflectiveOperationException ex)
        {
            throw new IllegalStateException(ex);
        }
        return result;
    }

    private int code(String enumName, String name)
    {
        Integer value = codes.get(enumName).get(name);
        if (value == null)
            throw new IllegalStateException("No " + enumName + " code for " + name);
        return value;
    }

    /** Replaces "now", "now-2h", "now+3d", "now-30m" anywhere in the data with an instant. */
    private void resolveDates(JsonElement element)
    {
        if (element.isJsonObject())
        {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet())
            {
                String resolved = resolveDate(e.getValue());
                if (resolved != null)
                    e.setValue(new JsonPrimitive(resolved));
                else
                    resolveDates(e.getValue());
            }
        }
        else if (element.isJsonArray())
        {
            for (JsonElement e : element.getAsJsonArray())
                resolveDates(e);
        }
    }

    private String resolveDate(JsonElement value)
    {
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString())
            return null;
        Matcher m = RELATIVE_DATE.matcher(value.getAsString());
        if (!m.matches())
            return null;
        Instant t = startTime;
        if (m.group(1) != null)
        {
            long n = Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
            Duration unit = "d".equals(m.group(3)) ? Duration.ofDays(1) : "h".equals(m.group(3)) ? Duration.ofHours(1) : Duration.ofMinutes(1);
            t = t.plus(unit.multipliedBy(n));
        }
        return VERSION_FORMAT.format(t);
    }
    //endregion

    //region versions
    private String nextVersion()
    {
        Instant now = Instant.now();
        lastVersion = now.isAfter(lastVersion) ? now : lastVersion.plusMillis(1);
        return VERSION_FORMAT.format(lastVersion);
    }

    private static Instant parseInstant(String text)
    {
        try
        {
            return OffsetDateTime.parse(text).toInstant();
        }
        catch (RuntimeException ex)
        {
            try
            {
                return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
            }
            catch (RuntimeException ex2)
            {
                return null;
            }
        }
    }

    /** True when a record of the given version changed after the version asked for. */
    static boolean isNewer(String recordVersion, String askedVersion)
    {
        if (askedVersion == null || askedVersion.isEmpty())
            return true;
        Instant asked = parseInstant(askedVersion);
        Instant record = parseInstant(recordVersion);
        if (asked == null || record == null)
            return asked == null || recordVersion.compareTo(askedVersion) > 0;
        return record.isAfter(asked);
    }

    private static String maxVersion(List<JsonObject> records, String fallback)
    {
        String max = null;
        for (JsonObject r : records)
            if (max == null || isNewer(str(r, "version"), max))
                max = str(r, "version");
        return max != null ? max : fallback;
    }
    //endregion

    //region pairing and tokens
    public synchronized JsonObject challenge(String code)
    {
        JsonObject pairing = pairingsByCode.get(code);
        if (pairing == null)
            return null;
        JsonObject depot = depots.get(str(pairing, "depotId"));
        JsonObject result = new JsonObject();
        result.addProperty("pairingId", str(pairing, "pairingId"));
        result.addProperty("title", str(depot, "name"));
        result.addProperty("partner", str(partners.get(str(depot, "partnerId")), "name"));
        result.addProperty("scopeId", str(depot, "id"));
        result.addProperty("partnerId", str(depot, "partnerId"));
        return result;
    }

    public synchronized boolean isPairingCode(String code)
    {
        return pairingsByCode.containsKey(code);
    }

    public synchronized boolean matchesPairingId(String code, String pairingId)
    {
        JsonObject pairing = pairingsByCode.get(code);
        return pairing != null && str(pairing, "pairingId").equals(pairingId);
    }

    /** Issues a new token for the depot of a pairing code; null for an unknown code. */
    public synchronized String issueToken(String code)
    {
        JsonObject pairing = pairingsByCode.get(code);
        if (pairing == null)
            return null;
        String token = UUID.randomUUID().toString();
        tokens.put(token, pairing);
        return token;
    }

    public synchronized void revokeToken(String token)
    {
        tokens.remove(token);
    }

    public synchronized void revokeAllTokens()
    {
        tokens.clear();
    }

    /** The depot id a token was issued for, or null for an unknown token. */
    public synchronized String depotOfToken(String token)
    {
        JsonObject pairing = token == null ? null : tokens.get(token);
        return pairing == null ? null : str(pairing, "depotId");
    }
    //endregion

    //region reads
    public synchronized boolean isDepot(String depotId)
    {
        return depots.containsKey(depotId);
    }

    /** The token's depot, and with site pooling every depot of the same partner. */
    private List<String> visibleDepots(String depotId)
    {
        List<String> result = new ArrayList<>();
        result.add(depotId);
        if (flag(settings, "isSitePoolingEnabled", false))
        {
            String partnerId = str(depots.get(depotId), "partnerId");
            for (JsonObject depot : depots.values())
                if (!str(depot, "id").equals(depotId) && partnerId.equals(str(depot, "partnerId")))
                    result.add(str(depot, "id"));
        }
        return result;
    }

    public synchronized boolean isVisibleDepot(String tokenDepotId, String depotId)
    {
        return visibleDepots(tokenDepotId).contains(depotId);
    }

    public synchronized JsonArray sites(String tokenDepotId, String version)
    {
        JsonArray result = new JsonArray();
        for (String depotId : visibleDepots(tokenDepotId))
        {
            JsonObject depot = depots.get(depotId);
            if (isNewer(str(depot, "version"), version))
            {
                JsonObject site = depot.deepCopy();
                site.remove("partnerId");
                result.add(site);
            }
        }
        return result;
    }

    public synchronized JsonObject siteInventories(String tokenDepotId, String version)
    {
        List<JsonObject> considered = new ArrayList<>();
        JsonArray sites = new JsonArray();
        boolean fresh = version == null || version.isEmpty();
        for (String depotId : visibleDepots(tokenDepotId))
        {
            JsonArray inventories = new JsonArray();
            for (JsonObject inventory : stock)
            {
                if (!depotId.equals(str(inventory, "siteId")))
                    continue;
                considered.add(inventory);
                if (isNewer(str(inventory, "version"), version) && !(fresh && flag(inventory, "isDeleted", false)))
                {
                    JsonObject copy = inventory.deepCopy();
                    copy.remove("siteId");
                    inventories.add(copy);
                }
            }
            JsonObject site = new JsonObject();
            site.add("inventories", inventories);
            site.addProperty("siteId", depotId);
            sites.add(site);
        }
        JsonObject scope = new JsonObject();
        scope.add("sitesInventories", sites);
        scope.addProperty("version", maxVersion(considered, version));
        return scope;
    }

    /** The whole list whenever any fleet manager changed after the version, else null. */
    public synchronized JsonObject fleetManagers(String version)
    {
        String latest = maxVersion(fleetManagers, null);
        if (latest == null || !isNewer(latest, version))
            return null;
        JsonArray list = new JsonArray();
        for (JsonObject fm : fleetManagers)
        {
            JsonObject copy = fm.deepCopy();
            copy.remove("version");
            list.add(copy);
        }
        JsonObject scope = new JsonObject();
        scope.add("fleetManagers", list);
        scope.addProperty("version", latest);
        return scope;
    }

    /** Processes of the depot that changed after the version, each with all its fields. */
    public synchronized JsonArray processes(String depotId, String version)
    {
        JsonArray result = new JsonArray();
        for (JsonObject process : processes.values())
        {
            if (!depotId.equals(str(process, "depotId")) || !isNewer(str(process, "version"), version))
                continue;
            JsonObject copy = process.deepCopy();
            copy.remove("depotId");
            copy.remove("typeName");
            result.add(copy);
        }
        return result;
    }

    /** Orders of the depot with any announcement changed after the version, each with all its announcements. */
    public synchronized JsonArray containerAnnouncements(String depotId, String version)
    {
        JsonArray result = new JsonArray();
        for (JsonObject order : orders)
        {
            if (!depotId.equals(str(order, "depotId")))
                continue;
            boolean changed = false;
            for (JsonElement a : order.getAsJsonArray("containerAnnouncements"))
                changed |= isNewer(str(a.getAsJsonObject(), "version"), version);
            if (!changed)
                continue;
            JsonObject copy = order.deepCopy();
            copy.remove("depotId");
            result.add(copy);
        }
        return result;
    }

    /** The settings when they changed after the version, else null. */
    public synchronized JsonObject settings(String version)
    {
        return isNewer(str(settings, "version"), version) ? settings.deepCopy() : null;
    }

    public synchronized JsonObject portCalls(String depotId, String version)
    {
        List<JsonObject> considered = new ArrayList<>();
        JsonArray list = new JsonArray();
        boolean fresh = version == null || version.isEmpty();
        for (JsonObject portCall : portCalls)
        {
            if (!depotId.equals(str(portCall, "depotId")))
                continue;
            considered.add(portCall);
            if (isNewer(str(portCall, "version"), version) && !(fresh && flag(portCall, "isDeleted", false)))
            {
                JsonObject copy = portCall.deepCopy();
                copy.remove("depotId");
                copy.remove("version");
                list.add(copy);
            }
        }
        JsonObject scope = new JsonObject();
        scope.add("portCalls", list);
        scope.addProperty("version", maxVersion(considered, version));
        return scope;
    }

    /** The depot of a port call, or null for an unknown port call. */
    public synchronized String depotOfPortCall(String portCallId)
    {
        for (JsonObject portCall : portCalls)
            if (str(portCall, "id").equals(portCallId))
                return str(portCall, "depotId");
        return null;
    }

    public synchronized JsonArray plannedMoves(String portCallId, String version)
    {
        JsonArray result = new JsonArray();
        for (JsonObject move : plannedMoves)
            if (portCallId.equals(str(move, "portCallId")) && isNewer(str(move, "version"), version))
                result.add(move.deepCopy());
        return result;
    }
    //endregion

    //region posted moves
    /**
     * Records the moves and applies each to the stock of its depot. Each result echoes the move's
     * action time as its version, which is what the app compares before marking a move sent.
     */
    public synchronized JsonArray postMoves(JsonArray moves, String tokenDepotId)
    {
        JsonArray results = new JsonArray();
        for (JsonElement element : moves)
        {
            JsonObject move = element.getAsJsonObject();
            postedMoves.add(move.deepCopy());
            String depotId = str(move, "depotId");
            if (depotId == null || !depots.containsKey(depotId))
                depotId = tokenDepotId;
            applyMove(move, depotId);

            JsonObject result = new JsonObject();
            result.addProperty("id", str(move, "id"));
            result.addProperty("version", str(move, "actionTime"));
            results.add(result);
        }
        return results;
    }

    private void applyMove(JsonObject move, String depotId)
    {
        String containerNumber = str(move, "containerNumber");
        if (containerNumber == null || containerNumber.isEmpty())
            return;
        String processType = null;
        JsonObject process = str(move, "processId") == null ? null : processes.get(str(move, "processId"));
        if (process != null)
            processType = str(process, "typeName");
        String effect = effectOf(processType, str(move, "moveType"));
        if (effect.equals("NONE"))
            return;

        String version = nextVersion();
        JsonObject inventory = findStock(depotId, containerNumber);
        if (inventory == null)
        {
            if (effect.equals("DELETE"))
                return;
            inventory = new JsonObject();
            inventory.addProperty("id", UUID.randomUUID().toString());
            inventory.addProperty("siteId", depotId);
            inventory.addProperty("stockStatus", "Yard");
            stock.add(inventory);
        }
        for (String[] pair : INVENTORY_FROM_MOVE)
        {
            JsonElement value = move.get(pair[1]);
            if (value != null && !value.isJsonNull())
                inventory.add(pair[0], value.deepCopy());
        }
        if (!move.has("isFull") || move.get("isFull").isJsonNull())
        {
            if (processType != null && processType.contains("Empty"))
                inventory.addProperty("isFull", false);
            else if (processType != null && processType.contains("Full"))
                inventory.addProperty("isFull", true);
        }
        inventory.addProperty("isDeleted", false);
        switch (effect)
        {
            case "GATE_IN":
            case "DISCHARGE":
            case "STOCK_ADD":
                inventory.addProperty("stockStatus", "Yard");
                break;
            case "GATE_OUT":
            case "DISCHARGE_NON_GROUNDED":
                inventory.addProperty("stockStatus", "GatedOut");
                break;
            case "LOAD":
            case "SHIFT":
                inventory.addProperty("stockStatus", "Vessel");
                break;
            case "STRIP":
                inventory.addProperty("isFull", false);
                break;
            case "STUFF":
                inventory.addProperty("isFull", true);
                break;
            case "DELETE":
                inventory.addProperty("isDeleted", true);
                break;
            default:
                break;
        }
        inventory.addProperty("version", version);

        if (effect.equals("GATE_IN") || effect.equals("GATE_OUT"))
            markAnnouncementProcessed(depotId, containerNumber, effect, version);
        if (effect.equals("LOAD") || effect.equals("DISCHARGE") || effect.equals("DISCHARGE_NON_GROUNDED") || effect.equals("SHIFT"))
            markPlannedMoveProcessed(move, containerNumber, version);
    }

    /**
     * What a move does to the stock: from its process type when it names a known process, else
     * from its move type (the app sends the move type only for moves without a process).
     */
    private static String effectOf(String processType, String moveType)
    {
        if (processType != null)
        {
            if (processType.contains("Chassis") || processType.startsWith("Arrive"))
                return "NONE";
            if (processType.startsWith("GateIn"))
                return "GATE_IN";
            if (processType.startsWith("GateOut"))
                return "GATE_OUT";
            if (processType.startsWith("Load"))
                return "LOAD";
            if (processType.startsWith("DischargeNonGrounded"))
                return "DISCHARGE_NON_GROUNDED";
            switch (processType)
            {
                case "Discharge": return "DISCHARGE";
                case "Shift": return "SHIFT";
                case "Add": return "STOCK_ADD";
                case "Delete": return "DELETE";
                case "Strip": return "STRIP";
                case "Stuff": return "STUFF";
                default: return "STOCK_UPDATE";
            }
        }
        if (moveType == null)
            return "NONE";
        switch (moveType)
        {
            case "GATE_IN":
            case "GATE_OUT":
            case "LOAD":
            case "DISCHARGE":
            case "SHIFT":
            case "STOCK_ADD":
            case "STOCK_UPDATE":
                return moveType;
            default:
                return "NONE";
        }
    }

    private JsonObject findStock(String depotId, String containerNumber)
    {
        for (JsonObject inventory : stock)
            if (depotId.equals(str(inventory, "siteId")) && containerNumber.equalsIgnoreCase(str(inventory, "containerNumber")))
                return inventory;
        return null;
    }

    private void markAnnouncementProcessed(String depotId, String containerNumber, String moveType, String version)
    {
        for (JsonObject order : orders)
        {
            if (!depotId.equals(str(order, "depotId")))
                continue;
            for (JsonElement a : order.getAsJsonArray("containerAnnouncements"))
            {
                JsonObject announcement = a.getAsJsonObject();
                if (containerNumber.equalsIgnoreCase(str(announcement, "containerNumber"))
                        && moveType.equals(str(announcement, "moveType"))
                        && !flag(announcement, "isProcessed", false))
                {
                    announcement.addProperty("isProcessed", true);
                    announcement.addProperty("version", version);
                    return;
                }
            }
        }
    }

    private void markPlannedMoveProcessed(JsonObject move, String containerNumber, String version)
    {
        String plannedMoveId = str(move, "plannedMoveId");
        String portCallId = str(move, "portCallId");
        for (JsonObject planned : plannedMoves)
        {
            boolean matches = plannedMoveId != null
                    ? plannedMoveId.equals(str(planned, "id"))
                    : portCallId != null && portCallId.equals(str(planned, "portCallId")) && containerNumber.equalsIgnoreCase(str(planned, "containerNumber"));
            if (matches && !flag(planned, "isProcessed", false))
            {
                planned.addProperty("isProcessed", true);
                planned.addProperty("version", version);
                return;
            }
        }
    }
    //endregion

    //region photos
    public synchronized void addPhoto(JsonObject meta, byte[] data)
    {
        photoMetas.add(meta.deepCopy());
        photoData.put(str(meta, "id"), data);
    }
    //endregion

    //region accessors for tests
    public synchronized List<JsonObject> postedMoves()
    {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject move : postedMoves)
            result.add(move.deepCopy());
        return result;
    }

    /** The depot's current stock: containers not deleted, whatever their stock status. */
    public synchronized List<JsonObject> stock(String depotId)
    {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject inventory : stock)
            if (depotId.equals(str(inventory, "siteId")) && !flag(inventory, "isDeleted", false))
                result.add(inventory.deepCopy());
        return result;
    }

    public synchronized List<JsonObject> photoMetas()
    {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject meta : photoMetas)
            result.add(meta.deepCopy());
        return result;
    }

    public synchronized byte[] photoData(String photoId)
    {
        return photoData.get(photoId);
    }
    //endregion

    static String str(JsonObject o, String key)
    {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject o, String key, boolean otherwise)
    {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? otherwise : e.getAsBoolean();
    }
}
