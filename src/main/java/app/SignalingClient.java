/*
 * Describes a client that exchanges WebRTC session descriptions and ICE candidates with a remote
 * endpoint. connect takes ConnectionParameters. Listener receives remote descriptions, candidates,
 * errors, messages and close events. SessionParameters carries the ICE servers, session
 * description and candidates handed to onConnected.
 */
package app;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public interface SignalingClient {
   void disconnect();

   void connect(ConnectionParameters parameters);

   void sendIceCandidate(IceCandidate candidate);

   void sendSessionDescription(SessionDescription description);

   void release();

   void updateSessionDescription(SessionDescription description);

   /**
    * Array form of sendIceCandidate for sending several candidates in one call.
    */
   void sendIceCandidates(IceCandidate[] candidates);

   public static final class ConnectionParameters {
      public final String identifier;
      public final String endpoint;
      public final boolean enabled;
      private String extras;

      /**
       * The constructor takes endpoint before identifier, so arguments must follow this order.
       * enabled is always set to false, whatever is passed.
       */
      public ConnectionParameters(String endpoint, String identifier, String extras) {
         this.endpoint = endpoint;
         this.identifier = identifier;
         this.enabled = false;
         this.extras = extras;
      }
   }

   public interface Listener {
      void onError(String message);

      void onMessage(String message);

      void onRemoteDescription(SessionDescription description, String first, String second, int number, String third);

      void onRemoteIceCandidates(IceCandidate[] candidates);

      void onClosed();

      void onRemoteIceCandidate(IceCandidate candidate);

      void onConnected(SessionParameters parameters);
   }

   public static final class SessionParameters {
      public final List<PeerConnection.IceServer> iceServers;
      public final boolean active;
      private String tag;
      private String primaryLocation;
      private String secondaryLocation;
      public final SessionDescription sessionDescription;
      public final List<IceCandidate> iceCandidates;

      /**
       * tag, both locations and iceCandidates are always null from this constructor, so readers of
       * iceCandidates must handle null.
       */
      public SessionParameters(List<PeerConnection.IceServer> iceServers, boolean active, SessionDescription sessionDescription) {
         this.iceServers = iceServers;
         this.active = active;
         tag = null;
         primaryLocation = null;
         secondaryLocation = null;
         this.sessionDescription = sessionDescription;
         iceCandidates = null;
      }
   }
}
