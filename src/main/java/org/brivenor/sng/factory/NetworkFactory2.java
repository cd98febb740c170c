/*
 * Thin factory that hands network creation to a SimpleNetworkCreator held by each instance.
 * getInstance returns a fresh factory on every call, so instances share no state, and
 * produceNetwork returns whatever the creator builds.
 */
package org.brivenor.sng.factory;

import org.apache.log4j.Logger;
import org.brivenor.sng.exception.SngException;
import org.brivenor.sng.exception.WrongParameterSngException;
import org.brivenor.sng.interfaces.INetworkCreator;
import org.brivenor.sng.model.net.Network;
import org.brivenor.sng.network.creators.SimpleNetworkCreator;

public class NetworkFactory2 {

    private final Logger logger = Logger.getLogger(NetworkFactory2.class);
    private INetworkCreator networkCreator = new SimpleNetworkCreator();

    public NetworkFactory2() throws SngException {
    }

    public static NetworkFactory2 getInstance() throws SngException {
        return new NetworkFactory2();
    }

    public Network produceNetwork() throws WrongParameterSngException {
        return networkCreator.produceNetwork();
    }

}
