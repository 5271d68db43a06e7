/*
 * Supplies TLS sockets to the Apache HTTP client layer using Android's
 * SSLCertificateSocketFactory. The layering createSocket overload closes the given plain socket
 * when autoClose is set and connects a fresh SSL socket to the host and port. It limits that
 * socket to TLS protocols newer than 1.1 and sets the SNI host name. It then completes the
 * handshake and checks the host name against the peer certificate before returning the socket. The
 * trust store given to the constructor goes only to the parent class.
 */
package com.zenvonor.mobile.utils;

import android.net.SSLCertificateSocketFactory;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.params.HttpParams;

public class TLSSocketFactory extends SSLSocketFactory {

    private final String TAG = "TLSSocketFactory";

    /**
     * Strict matching of the requested host against the names in the peer certificate, applied
     * after the handshake in the layering createSocket.
     */
    HostnameVerifier hostnameVerifier = new StrictHostnameVerifier();

    public TLSSocketFactory(KeyStore trustStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(trustStore);
    }

    @Override
    public Socket createSocket() throws IOException {
        return null;
    }

    @Override
    public boolean isSecure(Socket socket) throws IllegalArgumentException {
        // only a connected SSL socket counts as secure
        return socket instanceof SSLSocket && socket.isConnected();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        if (autoClose) {
            // we don't need the plain sock any more
            socket.close();
        }

        SSLCertificateSocketFactory sf = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(0);
        // The connection is opened by resolving host here, not through the socket passed in.
        final SSLSocket sock = (SSLSocket) sf.createSocket(InetAddress.getByName(host), port);

        // enable only the current TLS protocols the socket supports
        sock.setEnabledProtocols(currentProtocols(sock.getSupportedProtocols()));

        // set up SNI before the handshake
        Log.i(TAG, "Setting SNI hostname");
        sf.setHostname(sock, host);

        // now do the hostname verification manually
        SSLSession s = sock.getSession();
        if (!hostnameVerifier.verify(host, s)) {
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + host);
        } else {
            Log.i(TAG, "Established " + s.getProtocol() + " connection with " + s.getPeerHost() + " using " + s.getCipherSuite());
        }
        return sock;
    }

    /**
     * Keeps each protocol name starting with TLS except TLSv1 and TLSv1.1, in supported order; for
     * {SSLv3, TLSv1, TLSv1.1, TLSv1.2, TLSv1.3} it returns {TLSv1.2, TLSv1.3}, and if none qualify
     * the array is empty.
     */
    private static String[] currentProtocols(String[] supported) {
        List<String> result = new ArrayList<String>();
        for (String p : supported) {
            if (p.startsWith("TLS") && !p.equals("TLSv1") && !p.equals("TLSv1.1")) {
                result.add(p);
            }
        }
        return result.toArray(new String[result.size()]);
    }

    @Override
    public Socket connectSocket(Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException {
        return null;
    }
}
