/*
 * Attaches a file appender to the Logback root logger, so output from every logger also goes to a
 * file in the app's private files directory. The appender's name makes repeat calls do nothing.
 */
package com.zaldalor.shipping.gateexecutor.common;

import android.content.Context;

import com.zaldalor.shipping.gateexecutor.FlavorSettings;

import java.io.File;

import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.core.FileAppender;

/**
 * Sends the app's log to the file named by FlavorSettings.getLogFileName() in the app's files
 * directory.
 */
public class LogConfigurator {

    public static void configure(Context context) {
        LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
        Logger root = loggerContext.getLogger(Logger.ROOT_LOGGER_NAME);
        // The appender named "file" acts as the guard. A second call finds it on the root logger
        // and returns, so events are not written to the file twice.
        if (root.getAppender("file") != null) return;

        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(loggerContext);
        encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} %-5level %logger{36} - %msg%n");
        // The encoder must be started before the appender that uses it starts.
        encoder.start();

        FileAppender<ch.qos.logback.classic.spi.ILoggingEvent> appender = new FileAppender<>();
        appender.setName("file");
        appender.setContext(loggerContext);
        // The path is built from context.getFilesDir() and the flavor's log file name.
        appender.setFile(new File(context.getFilesDir(), FlavorSettings.getLogFileName()).getAbsolutePath());
        appender.setEncoder(encoder);
        appender.start();
        root.addAppender(appender);
    }
}
