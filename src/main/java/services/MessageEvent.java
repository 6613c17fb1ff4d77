package services;

/** The app's service object that the application adds to the maker SDK's QfqService. */
public class MessageEvent {
}
