/*
 * Forwards gRPC channel log calls to the shared ChatRef logger. Each call maps the gRPC level to a
 * java.util.logging Level, checks that level is loggable, and only then logs the message with the
 * current target.
 */
package app.core;

import io.grpc.ChannelLogger.ChannelLogLevel;

import java.text.MessageFormat;
import java.util.logging.Level;

import app.logging.ChannelLoggerBase;
import app.logging.ChannelTarget;

public final class ChannelLoggerImpl
    extends ChannelLoggerBase {

    public ChannelTarget target;


    @Override
    public final void log( ChannelLogLevel level, String message )
    {
        // Reads the public mutable field once, so a single target value is used.
        final var TARGET = target;
        final var LEVEL = LogLevelMapper.toLevel( level );

        if ( ChatRef.logger.isLoggable( LEVEL ) )
            ChatRef.log( TARGET, LEVEL, message );
    }


    @Override
    public final void log(
        ChannelLogLevel LEVEL,
        String channelLogLevel,
        Object... objectarray
    ){
        final var TARGET = target;
        final var LEVEL_ = LogLevelMapper.toLevel( LEVEL );

        // The check comes first, so MessageFormat only runs for enabled levels.
        if ( ChatRef.logger.isLoggable( LEVEL_ ) )
            ChatRef.log( TARGET, LEVEL_, MessageFormat.format( channelLogLevel, objectarray ) );
    }
}
