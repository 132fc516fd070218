// Stand-in for the back-office server, which can't be had here: an in-process HTTP server
// (JDK com.sun.net.httpserver) on 127.0.0.1 and a free port, answering the endpoints of
// IGateExecutorWebApi from a BackOfficeStore seeded with backoffice-data.json.
package com.zaldalor.shipping.backoffice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: {@code BackOfficeServer server = BackOfficeServer.start();} then point the app at
 * {@link #url()} and {@link #stop()} it at the end. Paths are {@code /api/mobile/...}, the same
 * shape as the app's server URL, so only scheme, host and port differ.
 *
 * Security calls need no token; every other call needs "Authorization: Bearer <token>" with a
 * token issued by security/pair (or {@link #issueToken}), else 401. Unknown pairing codes,
 * depots, port calls and paths give 404; a depot outside the token's scope gives 403; a
 * malformed body gives 400. A versioned read with nothing new gives an empty list, except
 * settings and fleet managers (whole-object answers), which then give 204 No Content.
 */
public class BackOfficeServer
{
    public static final String API_PATH = "/api/mobile/";

    private final HttpServer http;
    private final ExecutorService executor;
    private final BackOfficeStore store;
    private final Gson gson = new Gson();

    private BackOfficeServer(BackOfficeStore store) throws IOException
    {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "back-office-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext(API_PATH, this::handle);
        http.start();
    }

    /** Starts a server seeded from backoffice-data.json on 127.0.0.1 and a free port. */
    public static BackOfficeServer start()
    {
        try
        {
            return new BackOfficeServer(BackOfficeStore.fromResource());
        }
        catch (IOException ex)
        {
            throw new IllegalStateException("Could not start the back-office stand-in", ex);
        }
    }

    /** The base URL, e.g. "http://127.0.0.1:PORT/api/mobile/". */
    public String url()
    {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API_PATH;
    }

    public void stop()
    {
        http.stop(0);
        executor.shutdownNow();
    }

    //region accessors for tests
    /** Issues a token for a pairing code, as security/pair does; null for an unknown code. */
    public String issueToken(String pairingCode)
    {
        return store.issueToken(pairingCode);
    }

    /** Makes the token unknown, so the next call with it gets 401. */
    public void revokeToken(String token)
    {
        store.revokeToken(token);
    }

    public void revokeAllTokens()
    {
        store.revokeAllTokens();
    }

    /** Every move posted so far, as posted (ContainerMoveDto JSON), oldest first. */
    public List<JsonObject> postedMoves()
    {
        return store.postedMoves();
    }

    /** The depot's current stock (InventoryDTO JSON plus "siteId"), gated-out containers included. */
    public List<JsonObject> stock(String depotId)
    {
        return store.stock(depotId);
    }

    /** Metadata (MovePhotoMetaDTO JSON) of every photo received, oldest first. */
    public List<JsonObject> photoMetas()
    {
        return store.photoMetas();
    }

    /** The bytes of a received photo, or null. */
    public byte[] photoData(String photoId)
    {
        return store.photoData(photoId);
    }
    //endregion

    //region dispatch
    private void handle(HttpExchange exchange) throws IOException
    {
        try
        {
            String rawPath = exchange.getRequestURI().getRawPath();
            List<String> segments = new ArrayList<>();
            for (String s : rawPath.substring(API_PATH.length()).split("/", -1))
                segments.add(decode(s));
            route(exchange, exchange.getRequestMethod(), segments);
        }
        catch (HttpError error)
        {
            sendError(exchange, error.status, error.getMessage());
        }
        catch (RuntimeException ex)
        {
            sendError(exchange, 400, "Bad request: " + ex);
        }
        finally
        {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange, String method, List<String> p) throws IOException
    {
        String first = p.get(0);
        int n = p.size();

        if (first.equals("security") && n == 3 && p.get(1).equals("challenge"))
        {
            requireMethod(method, "POST");
            JsonObject result = store.challenge(p.get(2));
            if (result == null)
                throw new HttpError(404, "Code is not found");
            sendJson(exchange, result);
            return;
        }
        if (first.equals("security") && n == 3 && p.get(1).equals("pair"))
        {
            requireMethod(method, "POST");
            pair(exchange, p.get(2));
            return;
        }

        String tokenDepot = store.depotOfToken(bearerToken(exchange));
        if (tokenDepot == null)
            throw new HttpError(401, "Unauthorized");

        if (first.equals("container-moves") && n == 1)
        {
            requireMethod(method, "POST");
            JsonElement body = JsonParser.parseString(new String(readBody(exchange), StandardCharsets.UTF_8));
            if (!body.isJsonArray())
                throw new HttpError(400, "A list of moves is expected");
            sendJson(exchange, store.postMoves(body.getAsJsonArray(), tokenDepot));
            return;
        }
        if (first.equals("photo-gallery") && n == 1)
        {
            requireMethod(method, "POST");
            receivePhoto(exchange);
            return;
        }

        requireMethod(method, "GET");
        if (first.equals("sites") && n == 3 && p.get(1).equals("inventories"))
            sendJson(exchange, store.siteInventories(tokenDepot, p.get(2)));
        else if (first.equals("sites") && n == 2)
            sendJson(exchange, store.sites(tokenDepot, p.get(1)));
        else if (first.equals("fleet-managers") && n == 2)
            sendJsonOrNoContent(exchange, store.fleetManagers(p.get(1)));
        else if (first.equals("processes") && n == 3)
            sendJson(exchange, store.processes(checkDepot(tokenDepot, p.get(1)), p.get(2)));
        else if (first.equals("container-announcements") && n == 2)
            sendJson(exchange, store.containerAnnouncements(tokenDepot, p.get(1)));
        else if (first.equals("settings") && n == 2)
            sendJsonOrNoContent(exchange, store.settings(p.get(1)));
        else if (first.equals("port-calls") && n == 2)
            sendJson(exchange, store.portCalls(tokenDepot, p.get(1)));
        else if (first.equals("planned-moves") && n == 3)
        {
            String portCallDepot = store.depotOfPortCall(p.get(1));
            if (portCallDepot == null)
                throw new HttpError(404, "Unknown port call");
            checkDepot(tokenDepot, portCallDepot);
            sendJson(exchange, store.plannedMoves(p.get(1), p.get(2)));
        }
        else
            throw new HttpError(404, "Not found");
    }

    /**
     * The code goes in the path and the pairing id (from the challenge answer) in the body. The
     * answer carries a new token and the device name the body gave.
     */
    private void pair(HttpExchange exchange, String code) throws IOException
    {
        if (!store.isPairingCode(code))
            throw new HttpError(404, "Code is not found");
        JsonElement parsed = JsonParser.parseString(new String(readBody(exchange), StandardCharsets.UTF_8));
        if (!parsed.isJsonObject())
            throw new HttpError(400, "A pair request is expected");
        JsonObject request = parsed.getAsJsonObject();
        if (!store.matchesPairingId(code, BackOfficeStore.str(request, "pairingId")))
            throw new HttpError(400, "Pairing id does not match the code");

        String deviceName = BackOfficeStore.str(request, "deviceName");
        JsonObject result = new JsonObject();
        result.addProperty("deviceName", deviceName != null ? deviceName : BackOfficeStore.str(request, "hardwareId"));
        result.addProperty("token", store.issueToken(code));
        sendJson(exchange, result);
    }

    /** Multipart form: part "meta" holds MovePhotoMetaDTO JSON, part "photo" the image bytes. */
    private void receivePhoto(HttpExchange exchange) throws IOException
    {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0)
            throw new HttpError(400, "A multipart body is expected");
        String boundary = contentType.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();

        JsonObject meta = null;
        byte[] photo = null;
        for (byte[][] part : multipartParts(readBody(exchange), boundary))
        {
            String headers = new String(part[0], StandardCharsets.UTF_8);
            if (headers.contains("; name=\"meta\""))
                meta = JsonParser.parseString(new String(part[1], StandardCharsets.UTF_8)).getAsJsonObject();
            else if (headers.contains("; name=\"photo\""))
                photo = part[1];
        }
        if (meta == null || photo == null || BackOfficeStore.str(meta, "id") == null)
            throw new HttpError(400, "Parts \"meta\" (with an id) and \"photo\" are expected");

        store.addPhoto(meta, photo);
        JsonObject result = new JsonObject();
        result.addProperty("photoId", BackOfficeStore.str(meta, "id"));
        sendJson(exchange, result);
    }

    /** Splits a multipart body into {headers, content} pairs. */
    private static List<byte[][]> multipartParts(byte[] body, String boundary)
    {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<byte[][]> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0)
        {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0)
                break;
            int end = next - 2; // CRLF before the next delimiter
            int split = indexOf(body, headerEnd, start);
            if (split >= 0 && split < end)
                parts.add(new byte[][]{Arrays.copyOfRange(body, start, split), Arrays.copyOfRange(body, split + headerEnd.length, end)});
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from)
    {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++)
        {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j])
                    continue outer;
            return i;
        }
        return -1;
    }
    //endregion

    //region helpers
    private String checkDepot(String tokenDepot, String depotId)
    {
        if (!store.isDepot(depotId))
            throw new HttpError(404, "Unknown depot");
        if (!store.isVisibleDepot(tokenDepot, depotId))
            throw new HttpError(403, "Depot is outside the token's scope");
        return depotId;
    }

    private static String bearerToken(HttpExchange exchange)
    {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7))
            return null;
        return header.substring(7).trim();
    }

    private static void requireMethod(String method, String expected)
    {
        if (!expected.equals(method))
            throw new HttpError(405, "Method not allowed");
    }

    /** Percent-decoding of a path segment; unlike URLDecoder it leaves '+' as it is. */
    private static String decode(String segment)
    {
        if (segment.indexOf('%') < 0)
            return segment;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < segment.length(); i++)
        {
            char c = segment.charAt(i);
            if (c == '%' && i + 2 < segment.length())
            {
                out.write(Integer.parseInt(segment.substring(i + 1, i + 3), 16));
                i += 2;
            }
            else
                out.write((byte) c);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException
    {
        try (InputStream in = exchange.getRequestBody())
        {
            return in.readAllBytes();
        }
    }

    private void sendJsonOrNoContent(HttpExchange exchange, JsonElement body) throws IOException
    {
        if (body == null)
            exchange.sendResponseHeaders(204, -1);
        else
            sendJson(exchange, body);
    }

    private void sendJson(HttpExchange exchange, JsonElement body) throws IOException
    {
        send(exchange, 200, gson.toJson(body));
    }

    private void sendError(HttpExchange exchange, int status, String message) throws IOException
    {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        send(exchange, status, gson.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException
    {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }

    private static class HttpError extends RuntimeException
    {
        final int status;

        HttpError(int status, String message)
        {
            super(message);
            this.status = status;
        }
    }
    //endregion
}
