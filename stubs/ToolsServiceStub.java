// Stand-in for the remote e-contract service IZHAOWOTOOLSNEWSERVICE, which can't be had here; it is
// not part of the library. Plain JDK, state in memory, listening on this machine only.
// Start: java stubs/ToolsServiceStub.java [port]   (8081 when no port is given)

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ToolsServiceStub {

  interface Call {
    String answer(Map<String, String> query) throws Refusal;
  }

  static class Refusal extends Exception {
    final int status;

    Refusal(int status, String reason) {
      super(reason);
      this.status = status;
    }
  }

  static final Map<String, String> customers = new HashMap<>(); // msisdn -> customer id
  static final Map<String, String> transactions = new HashMap<>(); // transaction number -> url
  static final Map<String, String> contractOwners = new HashMap<>(); // contract id -> customer id
  static final Map<String, String> latestContracts = new HashMap<>(); // customer id -> contract id
  static String base;

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
    base = "http://localhost:" + port;
    HttpServer server =
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    serve(server, "regAccount", q -> customers.computeIfAbsent(
        need(q, "msisdn"), msisdn -> "C" + (customers.size() + 1)));
    serve(server, "getAuthPersonurl", q -> {
      need(q, "workerId");
      need(q, "msisdn");
      need(q, "name");
      need(q, "auditId");
      customer(q);
      String transactionNo = "T" + (transactions.size() + 1);
      String url = base + "/auth/" + transactionNo;
      transactions.put(transactionNo, url);
      return json("url", url, "transactionNo", transactionNo);
    });
    serve(server, "getWorkerAuth", q -> known(transactions, need(q, "transactionNo"), "transaction"));
    serve(server, "generateContract", q -> {
      String customerId = customer(q);
      String contractId = "K" + (contractOwners.size() + 1);
      contractOwners.put(contractId, customerId);
      latestContracts.put(customerId, contractId);
      return json("contract_id", contractId, "viewpdf_url", base + "/pdf/" + contractId);
    });
    serve(server, "extsign", q -> {
      String contractId = need(q, "contractId");
      need(q, "workerId");
      need(q, "auditId");
      String customerId = customer(q);
      if (!known(contractOwners, contractId, "contract").equals(customerId)) {
        throw new Refusal(403, "contract " + contractId + " belongs to another customer");
      }
      return base + "/signed/" + contractId + "/" + customerId;
    });
    serve(server, "viewContract", q ->
        base + "/pdf/" + known(latestContracts, customer(q), "contract of customer"));
    server.start();
    System.out.println("ToolsServiceStub listening on " + base);
  }

  static void serve(HttpServer server, String name, Call call) {
    String path = "/v1/" + name;
    server.createContext(path, exchange -> {
      int status = 200;
      String body;
      try {
        if (!exchange.getRequestURI().getPath().equals(path)) {
          throw new Refusal(404, "no such path");
        }
        body = call.answer(query(exchange.getRequestURI().getRawQuery()));
      } catch (Refusal refusal) {
        status = refusal.status;
        body = refusal.getMessage();
      }
      String type = body.startsWith("{") ? "application/json" : "text/plain";
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
      exchange.sendResponseHeaders(status, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
  }

  static Map<String, String> query(String raw) {
    Map<String, String> query = new HashMap<>();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] keyValue = pair.split("=", 2);
      query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
          keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
    }
    return query;
  }

  static String need(Map<String, String> query, String name) throws Refusal {
    String value = query.get(name);
    if (value == null || value.isEmpty()) {
      throw new Refusal(400, "missing parameter " + name);
    }
    return value;
  }

  static String customer(Map<String, String> query) throws Refusal {
    String customerId = need(query, "customerId");
    if (!customers.containsValue(customerId)) {
      throw new Refusal(404, "unknown customer " + customerId);
    }
    return customerId;
  }

  static String known(Map<String, String> map, String key, String what) throws Refusal {
    String value = map.get(key);
    if (value == null) {
      throw new Refusal(404, "unknown " + what + " " + key);
    }
    return value;
  }

  static String json(String key1, String value1, String key2, String value2) {
    return "{\"" + key1 + "\":\"" + value1 + "\",\"" + key2 + "\":\"" + value2 + "\"}";
  }
}
