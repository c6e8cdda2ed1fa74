/*
 * Stand-in for the game's server: a plain Netty gRPC server on 127.0.0.1 serving the 16 lbs.*
 * services from one in-memory Store. The RPCs the app calls answer from the store
 * (PlayerServices, MapServices); the others keep the ImplBase default, UNIMPLEMENTED.
 * main runs it alone on the port of the system property lbs.server.port (default 50051, as
 * com.mr.lbs.global.AppSettings reads it) and blocks; start(0) runs it on a free port.
 */
package lbs.server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.function.Supplier;

import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import lbs.clearance.ClearanceServiceGrpc;
import lbs.outputTemplate.OutputTemplateServiceGrpc;

public final class GameServer {

    private GameServer() {
    }

    /** Starts a server with an empty store on 127.0.0.1:port (0 picks a free port; see getPort()). */
    public static Server start(int port) throws IOException {
        Store store = new Store();
        return NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .addService(new PlayerServices.PassportService(store))
                .addService(new PlayerServices.PlayerService(store))
                .addService(new PlayerServices.BackpackService(store))
                .addService(new PlayerServices.TaskService(store))
                .addService(new PlayerServices.MessageService(store))
                .addService(new PlayerServices.GeoService())
                .addService(new PlayerServices.GeomapService(store))
                .addService(new PlayerServices.BattleService(store))
                .addService(new MapServices.DetectorService(store))
                .addService(new MapServices.ChestService(store))
                .addService(new MapServices.MineService(store))
                .addService(new MapServices.TerritoryService(store))
                .addService(new MapServices.ShopService(store))
                .addService(new MapServices.MonsterService(store))
                .addService(new ClearanceServiceGrpc.ClearanceServiceImplBase() {
                })
                .addService(new OutputTemplateServiceGrpc.OutputTemplateServiceImplBase() {
                })
                .build().start();
    }

    public static void main(String[] args) throws Exception {
        Server server = start(Integer.getInteger("lbs.server.port", 50051));
        System.out.println("Game server stand-in listening on 127.0.0.1:" + server.getPort());
        server.awaitTermination();
    }

    /** Answers one unary call with what body makes, under the store's lock; a StatusRuntimeException becomes the call's error. */
    static <T> void answer(Store store, StreamObserver<T> observer, Supplier<T> body) {
        T reply;
        try {
            synchronized (store) {
                reply = body.get();
            }
        } catch (StatusRuntimeException e) {
            observer.onError(e);
            return;
        }
        observer.onNext(reply);
        observer.onCompleted();
    }

    static StatusRuntimeException notFound(String what) {
        return Status.NOT_FOUND.withDescription(what).asRuntimeException();
    }
}
