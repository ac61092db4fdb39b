// Stand-in for the app's .NET SOAP web service (not served): answers GetAppVersion, GetModelPaperQueries
// and ShareRegId over SOAP 1.1 from the files in its data folder, on 127.0.0.1 only.
package mcqservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class McqServiceStandIn {
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

    private final HttpServer server;
    private final Path dataDir;
    private final List<String[]> registrations = new CopyOnWriteArrayList<>();

    private McqServiceStandIn(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves POST on any path, reading its data from stubs/service/data under the working directory. */
    public static McqServiceStandIn start(int port) throws IOException {
        return new McqServiceStandIn(port, Path.of("stubs", "service", "data"));
    }

    public void stop() {
        server.stop(0);
    }

    /** Each recorded {DeviceID, AppName} pair, in order. */
    public List<String[]> registrations() {
        return List.copyOf(registrations);
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("McqServiceStandIn listening on http://127.0.0.1:" + args[0] + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Element method;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
                method = child(child(envelope, "Body"));
            } catch (ParserConfigurationException | SAXException e) {
                throw new IOException(e);
            }
            String name = method.getLocalName();
            Map<String, String> args = new HashMap<>();
            for (Element arg = child(method); arg != null; arg = next(arg)) {
                args.put(arg.getLocalName(), arg.getTextContent());
            }
            String result;
            switch (name) {
                case "GetAppVersion" -> result = Files.readString(dataDir.resolve("version.txt")).trim();
                case "GetModelPaperQueries" -> result = queries();
                case "ShareRegId" -> {
                    registrations.add(new String[] {args.get("DeviceID"), args.get("AppName")});
                    result = "Success";
                }
                default -> {
                    send(exchange, 500, fault("soap:Client", "Unknown method: " + name));
                    return;
                }
            }
            send(exchange, 200, envelope("<" + name + "Response xmlns=\"" + escape(method.getNamespaceURI()) + "\"><"
                    + name + "Result>" + escape(result) + "</" + name + "Result></" + name + "Response>"));
        }
    }

    /** A JSON array of {"Query": "<SQL>"}, one per statement line of modelpapers.sql. */
    private String queries() throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (String line : Files.readAllLines(dataDir.resolve("modelpapers.sql"))) {
            String sql = line.strip();
            if (sql.isEmpty() || sql.startsWith("--")) {
                continue;
            }
            if (json.length() > 1) {
                json.append(',');
            }
            json.append("{\"Query\":\"");
            for (char ch : sql.toCharArray()) {
                if (ch == '"' || ch == '\\') {
                    json.append('\\').append(ch);
                } else if (ch < 0x20) {
                    json.append(String.format("\\u%04x", (int) ch));
                } else {
                    json.append(ch);
                }
            }
            json.append("\"}");
        }
        return json.append(']').toString();
    }

    private static Element child(Element parent, String localName) {
        for (Element e = child(parent); e != null; e = next(e)) {
            if (localName.equals(e.getLocalName())) {
                return e;
            }
        }
        return null;
    }

    private static Element child(Element parent) {
        return parent == null ? null : element(parent.getFirstChild());
    }

    private static Element next(Element e) {
        return element(e.getNextSibling());
    }

    private static Element element(Node n) {
        while (n != null && !(n instanceof Element)) {
            n = n.getNextSibling();
        }
        return (Element) n;
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body>"
                + body + "</soap:Body></soap:Envelope>";
    }

    private static String fault(String code, String text) {
        return envelope("<soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + escape(text)
                + "</faultstring></soap:Fault>");
    }

    private static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static String escape(String text) {
        StringBuilder s = new StringBuilder();
        for (char ch : text.toCharArray()) {
            switch (ch) {
                case '&' -> s.append("&amp;");
                case '<' -> s.append("&lt;");
                case '>' -> s.append("&gt;");
                case '"' -> s.append("&quot;");
                case '\'' -> s.append("&apos;");
                default -> s.append(ch);
            }
        }
        return s.toString();
    }
}
