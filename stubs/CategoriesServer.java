// Stand-in for the categories server: GET /categories answers the JSON of a data file.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

// Run from the repo root: java stubs/CategoriesServer.java [port] [file]
public class CategoriesServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "src/main/res/raw/localtestconfiguration.json");
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/categories", exchange -> {
            byte[] body = Files.readAllBytes(data);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Serveur des catégories sur le port " + port);
    }
}
